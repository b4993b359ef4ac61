/*
 * Extends Spring Security's username/password token so a login also carries a MyUser, which later
 * code reads by casting the context's authentication back to this type.
 */
package com.ho.spring3.security.test1.util;

import java.util.Collection;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * Authenticated token that also carries the user information.
 */
public class MyAuthenticationToken extends UsernamePasswordAuthenticationToken {
  private final MyUser myUser;

  public MyAuthenticationToken(Object principal, Object credentials,
      Collection<GrantedAuthority> authorities, MyUser myUser) {
    // This three-argument super constructor marks the token as authenticated.
    super(principal, credentials, authorities);
    this.myUser = myUser;
  }

  public MyUser getMyUser() {
    return myUser;
  }
}
