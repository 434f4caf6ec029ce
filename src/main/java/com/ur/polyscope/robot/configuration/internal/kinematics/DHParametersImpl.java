/*
 * Bundles per-joint DH arrays and builds one DHImpl per joint from them. The constructor keeps the
 * caller's arrays by reference, while a(), d(), alpha() and theta() hand out clones, so callers of
 * those getters cannot alter the stored values. Equality and hashing cover both the DHImpl array
 * and the raw arrays.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.monitor.model.JointType;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;

import java.util.Arrays;

public class DHParametersImpl implements DHParameters {

    private final DH[] parameters;
    private final double[] a;
    private final double[] d;
    private final double[] alpha;
    private final double[] theta;

    /**
     * Fills theta with zeros, so every joint's angle offset is 0.
     */
    DHParametersImpl(double[] dhA, double[] dhD, double[] dhAlpha) {
        this(dhA, dhD, dhAlpha, new double[6]);
    }

    DHParametersImpl(double[] dhA, double[] dhD, double[] dhAlpha, double[] dhTheta) {
        a = dhA;
        d = dhD;
        alpha = dhAlpha;
        theta = dhTheta;
        // Makes one entry per JointType constant, so each input array must be at least that long
        // or the loop throws ArrayIndexOutOfBoundsException.
        parameters = new DHImpl[JointType.values().length];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = new DHImpl(dhA[i], dhD[i], dhAlpha[i], dhTheta[i]);
        }
    }

    /**
     * Returns the stored DHImpl itself rather than a copy.
     */
    public DH joint(int i) {
        return parameters[i];
    }

    @Override
    public double[] a() {
        return a.clone();
    }

    @Override
    public double[] d() {
        return d.clone();
    }

    @Override
    public double[] alpha() {
        return alpha.clone();
    }

    @Override
    public double[] theta() {
        return theta.clone();
    }

    /**
     * Labels theta as delta theta, which matches KinematicsCalibrationImpl passing its deltaTheta
     * into this slot.
     */
    @Override
    public String toString() {
        return "delta theta: " + Arrays.toString(theta) +"\n" +
               "a: " + Arrays.toString(a) +"\n" +
               "d: " + Arrays.toString(d) +"\n" +
               "alpha: " + Arrays.toString(alpha) + "\n";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DHParametersImpl that = (DHParametersImpl) o;

        boolean paramsEq = Arrays.equals(parameters, that.parameters);
        boolean aEq = Arrays.equals(a, that.a);
        boolean dEq = Arrays.equals(d, that.d);
        boolean alphaEq = Arrays.equals(alpha, that.alpha);
        boolean thetaEq = Arrays.equals(theta, that.theta);
        boolean valuesEq = aEq && dEq && alphaEq && thetaEq;

        return paramsEq && valuesEq;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(parameters);
        result = 31 * result + Arrays.hashCode(a);
        result = 31 * result + Arrays.hashCode(d);
        result = 31 * result + Arrays.hashCode(alpha);
        result = 31 * result + Arrays.hashCode(theta);
        return result;
    }
}
