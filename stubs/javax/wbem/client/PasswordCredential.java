/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: the
 * password given to a client. No sign-in service is rebuilt here: nothing checks it.
 */
package javax.wbem.client;

public class PasswordCredential {
    public PasswordCredential(String password) {
    }
}
