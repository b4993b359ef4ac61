/*
 * Runs MockMvc against the application's XML web context with the security filter chain added,
 * then checks login, page access, logout and refusals. Each test logs in by posting form
 * parameters to the security check URL and reuses the returned session, so later requests carry
 * the stored security context.
 */
package com.ho.spring3.security.test1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.ho.spring3.security.test1.util.MyAuthenticationToken;

import javax.servlet.Filter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Drives the application's own context through its security filter chain.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-servlet.xml")
public class SecurityJobsTest {
  @Autowired
  private WebApplicationContext context;
  private MockMvc mvc;

  @Before
  public void setUp() {
    // Without the springSecurityFilterChain bean as a filter, requests would reach controllers
    // unchecked and no login redirects would happen.
    mvc = MockMvcBuilders.webAppContextSetup(context)
        .addFilters(context.getBean("springSecurityFilterChain", Filter.class)).build();
  }

  /**
   * Asserts the redirect target and returns the request's session, which holds the security
   * context after a successful login.
   */
  private MockHttpSession login(String login, String password, String target) throws Exception {
    return (MockHttpSession) mvc.perform(post("/j_spring_security_check")
        .param("j_username", login).param("j_password", password))
        .andExpect(redirectedUrl(target)).andReturn().getRequest().getSession();
  }

  @Test
  public void loginPagesAndLogout() throws Exception {
    MockHttpSession session = login("ann", "ann", "/loginSecureController.do?action=handleLogin");
    mvc.perform(get("/loginSecureController.do?action=handleLogin").session(session))
        .andExpect(redirectedUrl("/myOwnController.do?action=handlePage0"));
    // The filter chain stores the context in the session under this attribute, so its token can be
    // cast to read the user information.
    SecurityContext security = (SecurityContext) session.getAttribute("SPRING_SECURITY_CONTEXT");
    assertEquals("Jane Sample",
        ((MyAuthenticationToken) security.getAuthentication()).getMyUser().getFullName());
    // Pages 0 to 2 each forward to their matching JSP, for example handlePage2 to page2.jsp.
    for (int i = 0; i < 3; i++) {
      mvc.perform(get("/myOwnController.do?action=handlePage" + i).session(session))
          .andExpect(forwardedUrl("/WEB-INF/jsp/page" + i + ".jsp"));
    }
    mvc.perform(get("/loginSecureController.do?action=handleLogout").session(session))
        .andExpect(redirectedUrl("/index.jsp"));
    // Logout must invalidate the session, not only redirect.
    assertTrue(session.isInvalid());
  }

  @Test
  public void refusedLoginsAndAnonymousPage() throws Exception {
    login("ann", "bob", "/spring_security_login?login_error");
    // Empty credentials reach the same error URL as a wrong password.
    login("", "", "/spring_security_login?login_error");
    // Without a session the request is anonymous and is sent to the absolute login page URL.
    mvc.perform(get("/myOwnController.do?action=handlePage1"))
        .andExpect(redirectedUrl("http://localhost/spring_security_login"));
  }
}
