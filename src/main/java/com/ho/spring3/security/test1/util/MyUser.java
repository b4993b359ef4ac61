/*
 * Immutable holder of a full name and an email, fixed in the constructor and carried by
 * MyAuthenticationToken.
 */
package com.ho.spring3.security.test1.util;

/**
 * User information carried by the authentication token.
 */
public class MyUser {
  private final String fullName;
  private final String email;

  public MyUser(String fullName, String email) {
    this.fullName = fullName;
    this.email = email;
  }

  public String getFullName() {
    return fullName;
  }

  public String getEmail() {
    return email;
  }
}
