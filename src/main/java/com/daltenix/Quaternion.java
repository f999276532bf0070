/*
 * Stores a quaternion as double components and converts between it and a flat 16-element 4x4
 * rotation matrix. The matrix constructor and toRotationMatrixDouble use the same index layout, so
 * a unit quaternion survives a round trip through them. toRotationMatrixFloat narrows that double
 * result. Arrays list components as x, y, z, w, matching the four-value constructor.
 */
package com.daltenix;

/**
 * A quaternion class that is able to return rotation matrices.
 *
 */
class Quaternion {
  double w;
  double x;
  double y;
  double z;

  public Quaternion(double x, double y, double z, double w){
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  // Builds the quaternion from the rotation part of a 4x4 matrix
  public Quaternion(float[] m){
    // Indices 0–2, 4–6 and 8–10 form the 3x3 rotation block, with m[1] as row 1, column 2. The
    // other seven entries are ignored.
    float m11 = m[0], m12 = m[1], m13 = m[2];
    float m21 = m[4], m22 = m[5], m23 = m[6];
    float m31 = m[8], m32 = m[9], m33 = m[10];
    float trace = m11 + m22 + m33;
    // For the identity matrix the trace is 3 and s is 2*sqrt(4) = 4, so w = 1 and x = y = z = 0.
    if (trace > 0) {
      float s = (float) (2.0 * Math.sqrt(trace + 1.0));
      w = 0.25 * s;
      x = (m32 - m23) / s;
      y = (m13 - m31) / s;
      z = (m21 - m12) / s;
    } else {
      // Otherwise the branch for the largest diagonal entry is taken. This makes the square-root
      // argument, and so s, as large as possible, which keeps the divisions by s well conditioned.
      if ((m11 > m22) & (m11 > m33)) {
        float s = (float) (2.0 * Math.sqrt(1.0 + m11 - m22 - m33));
        w = (m32 - m23) / s;
        x = 0.25 * s;
        y = (m12 + m21) / s;
        z = (m13 + m31) / s;
      } else if (m22 > m33) {
        float s = (float) (2.0 * Math.sqrt(1.0 + m22 - m11 - m33));
        w = (m13 - m31) / s;
        x = (m12 + m21) / s;
        y = 0.25 * s;
        z = (m23 + m32) / s;
      } else {
        float s = (float) (2.0 * Math.sqrt(1.0 + m33 - m11 - m22));
        w = (m21 - m12) / s;
        x = (m13 + m31) / s;
        y = (m23 + m32) / s;
        z = 0.25 * s;
      }
    }
  }
  public double getW() {
    return w;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  public void setW(double w) {
    this.w = w;
  }

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  public void setZ(double z) {
    this.z = z;
  }

  public double[] toDoubleArray() {
    return new double[] {x, y, z, w};
  }

  public float[] toFloatArray() {
    return new float[] {(float) x, (float) y, (float) z, (float) w};
  }

  // Quaternion to 4x4 rotation matrix, reusing the shared products.
  public double[] toRotationMatrixDouble(){
    // The entries form a rotation only when x²+y²+z²+w² = 1, and nothing here normalizes the
    // components.
    double rotMatrix[] = new double[16];
    double x2 = x * x;
    double xy = x * y;
    double xz = x * z;
    double xw = x * w;
    double y2 = y * y;
    double yz = y * z;
    double yw = y * w;
    double z2 = z * z;
    double zw = z * w;

    //#Matrix entries
    rotMatrix[0]  = 1 - 2*(y2 + z2);
    rotMatrix[1]  = 2*(xy - zw);
    rotMatrix[2]  = 2*(xz + yw);
    // Indices 3, 7, 11 and 12–14 are zero and 15 is one, so the matrix carries no translation.
    rotMatrix[3]  = 0;
    rotMatrix[4]  = 2*(xy + zw);
    rotMatrix[5]  = 1 - 2 * (x2 + z2);
    rotMatrix[6]  = 2*(yz - xw);
    rotMatrix[7]  = 0;
    rotMatrix[8]  = 2*(xz - yw);
    rotMatrix[9]  = 2*(yz + xw);
    rotMatrix[10] = 1 - 2 * (x2 + y2);
    rotMatrix[11] = 0;
    rotMatrix[12] = 0;
    rotMatrix[13] = 0;
    rotMatrix[14] = 0;
    rotMatrix[15] = 1;

    return rotMatrix;
  }

  public float[] toRotationMatrixFloat(){
    double rotMatrixDouble[] = this.toRotationMatrixDouble();
    float rotMatrix[] = new float[16];
    for(int i = 0; i < 16; i++){
      rotMatrix[i] = (float) rotMatrixDouble[i];
    }
    return rotMatrix;
  }

}
