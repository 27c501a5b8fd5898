package oracle.security.jazn.oc4j;

import com.evermind.security.User;
import com.evermind.server.http.HttpAuthenticator;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import oracle.security.jazn.JAZNWebAppConfig;

/**
 * The hooks OC4J calls on a JAZN user manager besides those of
 * {@link com.evermind.security.UserManager}.
 */
public interface OC4JCallback {

  /**
   * Returns the user of a request, or null.
   *
   * @param request the request
   * @param realm the realm name
   * @return the user, or null
   */
  User getUser(HttpServletRequest request, String realm);

  /**
   * Returns the filter to install in the web application's chain, or null.
   *
   * @param config the web application's JAZN configuration, or null
   * @return the filter, or null
   */
  Filter getFilter(JAZNWebAppConfig config);

  /**
   * Returns the authenticator of an authentication type, or null.
   *
   * @param config the web application's JAZN configuration, or null
   * @param type the authentication type (8: client certificate)
   * @return the authenticator, or null
   */
  HttpAuthenticator getHttpAuthenticator(JAZNWebAppConfig config, int type);
}
