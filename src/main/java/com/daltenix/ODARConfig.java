/*
 * Holds static constants naming the SDK and its version. Instances carry no state.
 */
package com.daltenix;

/**
 * Constants.
 */
class ODARConfig {

  /** SDK codename. */
  static final String SDK_CODENAME = "ARSDK";
  static final String SDK_PUBLIC_NAME = "DalteNix Augmented Reality SDK";
  static final String VERSION_CODE = "5.1.0";
  /** Major version code. */
  static final int VERSION_MAJOR_CODE = 5;

  public ODARConfig() {}
}
