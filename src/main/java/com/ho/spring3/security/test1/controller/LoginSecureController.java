/*
 * Logs and redirects around a session. After a login it logs the user name and role names through
 * the logger inherited from MultiActionController, then redirects to the handlePage0 action. On
 * logout it invalidates the session, logs the user name and redirects to the index page.
 */
package com.ho.spring3.security.test1.controller;

import com.ho.spring3.security.test1.util.MyRoleUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

/**
 * Simplest controller to handle action on logged in.
 */

public class LoginSecureController extends MultiActionController {

  public ModelAndView handleLogin(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    // The guard skips the two MyRoleUtil lookups and the string building when info logging is off.
    if (logger.isInfoEnabled()) {
      logger.info("LoginSecureController : user "
          + (new MyRoleUtil()).getLoggedUserName() + " logged in.");
      logger.info("User roles = " + (new MyRoleUtil()).getLoggedUserRolesNames());

    }
    return new ModelAndView(
        "redirect:/myOwnController.do?action=handlePage0");
  }

  public ModelAndView handleLogout(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    if (request.getSession() != null) {
      request.getSession().invalidate();
    }

    if (logger.isInfoEnabled()) {
      logger.info("LoginSecureController : user " + (new MyRoleUtil()).getLoggedUserName() + " logged out.");

    }
    return new ModelAndView("redirect:/index.jsp");
  }

}
