/*
 * Reads the current thread's authentication from SecurityContextHolder to return its login name
 * and authority strings; a null authentication makes either method throw.
 */
package com.ho.spring3.security.test1.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Reads the logged user's name and roles from the security context.
 */
public class MyRoleUtil {

  public String getLoggedUserName() {
    return SecurityContextHolder.getContext().getAuthentication().getName();
  }

  public List<String> getLoggedUserRolesNames() {
    // Order follows the authorities collection, and no authorities give an empty list.
    List<String> names = new ArrayList<String>();
    for (GrantedAuthority authority
        : SecurityContextHolder.getContext().getAuthentication().getAuthorities()) {
      names.add(authority.getAuthority());
    }
    return names;
  }
}
