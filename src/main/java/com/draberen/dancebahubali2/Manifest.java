/*
 * Holds a custom permission name as a string constant for code that refers to it.
 */
package com.draberen.dancebahubali2;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.example.dancebahubali2.permission.C2D_MESSAGE";
  }
}
