// Stand-in for the host program's dashboard server: one command it answers.
package com.ur.dashboardserver;

public interface DashBoardAction {

    String getCommand();

    String execute();
}
