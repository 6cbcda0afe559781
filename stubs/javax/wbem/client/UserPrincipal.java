/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: the user
 * name given to a client. No sign-in service is rebuilt here: nothing checks it.
 */
package javax.wbem.client;

import java.io.Serializable;
import java.security.Principal;

public class UserPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 1L;
    private final String mName;

    public UserPrincipal(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
