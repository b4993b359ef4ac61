/*
 * Authenticates a login and password by requiring both to be non-blank and equal. On success it
 * grants two fixed roles, attaches a fixed MyUser and returns a MyAuthenticationToken built from
 * the incoming name and credentials. Each failure inside the try surfaces as
 * AuthenticationServiceException. supports accepts only the exact
 * UsernamePasswordAuthenticationToken class.
 */
package com.ho.spring3.security.test1.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;

/**
 * Authentication provider that accepts a login equal to its password and
 * returns a token carrying fixed roles and user information.
 */
public class MyAuthenticationProvider implements AuthenticationProvider {

  public Authentication authenticate(Authentication authentication) throws AuthenticationException {
    // get login/password
    String login = (String) authentication.getPrincipal();
    String password = (String) authentication.getCredentials();
    MyUser myUser = null;

    // Blank means empty after trimming, so a login of "  " is refused before the equality check.
    if (password == null || login == null || login.trim().length() == 0 || password.trim().length() == 0) {
      throw new AuthenticationServiceException("Your login/password are empty!!!");
    }
    boolean isAuth = false;
    try {
      // The comparison is case-sensitive and untrimmed: "bob" with "bob" passes, but "bob" with
      // "Bob" or "bob " fails.
      isAuth = login.equals(password);
      // Set here your grantedAuthorities
      List<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
      if (isAuth) {
        // substitute your AUTHORITY in ROLE_
        authorities.add(new GrantedAuthorityImpl("ROLE_BASIC"));
        authorities.add(new GrantedAuthorityImpl("ROLE_FULLACCESS_CUSTOM"));

        // set user information in myUser
        myUser = new MyUser("Jane Sample", "jane.sample@mail.example");

        return new MyAuthenticationToken(authentication.getName(),
            authentication.getCredentials(), 
            authorities, myUser);
      } else {
        throw new AuthenticationServiceException("Your login attempt was not successful.");
      }
    } catch (AuthenticationServiceException e) {
      // Rethrown unchanged so its specific message is not replaced by the generic one below.
      throw e;
    }
    catch (Throwable e) {
      // Any other throwable, including one from building the token, is wrapped with the original
      // kept as cause.
      throw new AuthenticationServiceException(
          "An error/exception occurs during the authentication. Please, try again.", e);
    }

  }

  public boolean supports(Class<? extends Object> authentication) {
    // The equals test demands the exact class, so a subclass of
    // UsernamePasswordAuthenticationToken gets false even though isAssignableFrom alone would
    // accept it.
    if (UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication)
        && authentication.equals(UsernamePasswordAuthenticationToken.class)) {
      return true;

    } else
      return false;
  }
}
