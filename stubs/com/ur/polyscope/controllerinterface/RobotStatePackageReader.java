// Stand-in for the host program's controller connection: reads robot state packages from a
// stream and hands each payload to the consumer of its type. A package is an int length (with
// the 5-byte header), a byte type id, then the payload.
package com.ur.polyscope.controllerinterface;

import com.ur.monitor.RobotState;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class RobotStatePackageReader {
    private static final int HEADER_SIZE = 5;
    private static final Logger LOG = LogFactory.createLogger(RobotStatePackageReader.class);
    private final Collection<RobotStatePackageConsumer> consumers;

    public RobotStatePackageReader(Collection<RobotStatePackageConsumer> consumers, RobotState robotState) {
        this.consumers = consumers;
        for (RobotStatePackageConsumer consumer : consumers) {
            consumer.initialize(robotState);
        }
    }

    /**
     * Reads packages until the stream ends; the part of a payload its consumer did not read is
     * skipped.
     */
    public void read(InputStream input) throws IOException {
        DataInputStream stream = new DataInputStream(input);
        while (true) {
            int length;
            try {
                length = stream.readInt();
            } catch (EOFException e) {
                return;
            }
            int type = stream.readUnsignedByte();
            byte[] payload = new byte[length - HEADER_SIZE];
            stream.readFully(payload);
            for (RobotStatePackageConsumer consumer : consumers) {
                if (consumer.getPackageType().getId() == type) {
                    int consumed = consumer.consume(new DataInputStream(new ByteArrayInputStream(payload)), payload.length);
                    LOG.info("Package " + consumer.getPackageType() + ": consumed " + consumed + " of " + payload.length + " bytes");
                }
            }
        }
    }
}
