/*
 * Serves three page views. Each handler logs its own name at debug level and returns a
 * ModelAndView naming page0, page1 or page2. MultiActionController picks the handler, and the
 * login redirect reaches handlePage0 through the action parameter.
 */
package com.ho.spring3.security.test1.controller;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

/**
 * All action are called by this MyOwnController with different action-name
 * parameter.
 */
public class MyOwnController extends MultiActionController {
  /**
   * The log is named after the runtime class, so a subclass logs under its own name.
   */
  protected final Log logger = LogFactory.getLog(getClass());

  public ModelAndView handlePage0(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    logActionName("handlePage0");
    return new ModelAndView("page0");
  }
  public ModelAndView handlePage1(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    logActionName("handlePage1");

    return new ModelAndView("page1");
  }
  public ModelAndView handlePage2(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    logActionName("handlePage2");

    return new ModelAndView("page2");
  }



  private void logActionName(String actionName) {
    if (logger.isDebugEnabled()) {
      // Class and action names are joined with no separator, e.g. "MyOwnController" and
      // "handlePage0" give "MyOwnControllerhandlePage0()".
      logger.debug(getClass().getSimpleName() + actionName + "()");
    }

  }

}
