/*
 * Holds one joint's four Denavit–Hartenberg values and turns a joint angle into that joint's
 * rotation and translation. The constructor caches cos and sin of alpha once.
 * applyCoordinateTransformation computes cos and sin of the supplied angle, fills the scratch
 * fields r and p through updateR and updateP, then writes both into the caller's Transform3D.
 * Because r and p are instance fields, they are overwritten on every call.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.polyscope.robot.configuration.kinematics.DH;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

/**
 * Rotation matrix:
 * <p/>
 * |cos(θi),          -sin(θi)cos(αi),   sin(θi)sin(αi)   |
 * R-1 =   |sin(θi),          cos(θi)cos(αi),    -cos(θi)sin(αi)  |<br/>
 * |0,               sin(αi),           cos(αi)          |
 * <p/>
 * Translation vector:
 * <p/>
 * Pi = | ai * cos(θi) |<br/>
 * | ai * sin(θi) |<br/>
 * | di           |
 * <p/>
 */
public class DHImpl implements DH {

    private final double a;
    private final double d;
    private final double alpha;
    private final double theta;
    /**
     * Cached so that each transformation only needs the trig of the joint angle; alpha never
     * changes after construction.
     */
    private final double cosAlpha;
    private final double sinAlpha;
    /**
     * Scratch storage reused by every applyCoordinateTransformation call, so its contents reflect
     * only the most recent angle.
     */
    private final Matrix3d r = new Matrix3d();
    private final Vector3d p = new Vector3d();

    DHImpl(double a, double d, double alpha, double theta) {
        this.a = a;
        this.d = d;
        this.alpha = alpha;
        this.theta = theta;
        this.cosAlpha = Math.cos(alpha);
        this.sinAlpha = Math.sin(alpha);
    }

    /**
     * Uses the theta argument, not the stored theta field. For example, theta = 0 and a = 0.5 give
     * p = (0.5, 0, d) and a rotation whose first column is (1, 0, 0).
     */
    public void applyCoordinateTransformation(Transform3D transform, double theta) {
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        updateR(cosTheta, sinTheta);
        updateP(cosTheta, sinTheta);
        transform.setRotation(r);
        transform.setTranslation(p);
    }

    public double getA() {
        return a;
    }

    public double getD() {
        return d;
    }

    public double getAlpha() {
        return alpha;
    }

    public double getTheta() {
        return theta;
    }

    public double getCosAlpha() {
        return cosAlpha;
    }

    public double getSinAlpha() {
        return sinAlpha;
    }

    private void updateR(double cosTheta, double sinTheta) {
        this.r.m00 = cosTheta;
        this.r.m01 = -sinTheta * this.cosAlpha;
        this.r.m02 = sinTheta * this.sinAlpha;
        this.r.m10 = sinTheta;
        this.r.m11 = cosTheta * this.cosAlpha;
        this.r.m12 = -cosTheta * this.sinAlpha;
        this.r.m20 = 0;
        this.r.m21 = this.sinAlpha;
        this.r.m22 = this.cosAlpha;
    }

    private void updateP(double cosTheta, double sinTheta) {
        this.p.x = this.a * cosTheta;
        this.p.y = this.a * sinTheta;
        this.p.z = this.d;
    }

    /**
     * Compares with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. The cached cos
     * and sin are derived from alpha and need no comparison of their own.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DHImpl dh = (DHImpl) o;
        return Double.compare(dh.a, a) == 0 &&
               Double.compare(dh.d, d) == 0 &&
               Double.compare(dh.alpha, alpha) == 0 &&
               Double.compare(dh.theta, theta) == 0;
    }

    /**
     * Hashes the same four fields as equals through doubleToLongBits, which matches how
     * Double.compare treats NaN and signed zero, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(a);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(d);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(alpha);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(theta);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
