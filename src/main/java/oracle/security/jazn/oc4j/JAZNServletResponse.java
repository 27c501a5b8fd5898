package oracle.security.jazn.oc4j;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * JAZNServletResponse is the response wrapper that goes with a
 * {@link JAZNServletRequest}; it passes everything on.
 */
public class JAZNServletResponse extends HttpServletResponseWrapper {

    /**
     * Wraps a response.
     *
     * @param request the (wrapped) request of the response
     * @param response the response
     */
    public JAZNServletResponse(HttpServletRequest request,
                               HttpServletResponse response) {
        super(response);
    }
}
