package oracle.security.jazn.examples;

import java.io.FilePermission;
import java.security.Principal;
import java.util.PropertyPermission;

import javax.security.auth.x500.X500Principal;

import oracle.security.jacc.spi.JACCPolicy;
import oracle.security.jacc.spi.JACCRepository;
import oracle.security.jazn.policy.Grantee;

import oracle.security.jazn.spi.xml.XMLJACCRepositoryFactory;
import oracle.security.jazn.spi.xml.XMLJAZNPolicy;

/**
 * Plays the part of Oracle's JACC provider: gets the JACC repository of the
 * instance data file through its factory, and either creates a policy
 * context with excluded, unchecked and role permissions, or prints what the
 * repository holds for a context.
 * <pre>
 * JACCExample create CONTEXT_ID
 * JACCExample show CONTEXT_ID
 * JACCExample delete CONTEXT_ID
 * </pre>
 */
public class JACCExample
{
    public static void main(String[] args) throws Exception
    {
        JACCRepository repo = new XMLJACCRepositoryFactory().getJACCRepository();
        String contextID = args[1];
        if (args[0].equals("create")) {
            JACCPolicy policy = repo.newJACCPolicy(contextID);
            ((XMLJAZNPolicy)policy.getExcludedPolicy()).grant(new Grantee((Principal)null),
                new FilePermission("/secret/-", "read"));
            ((XMLJAZNPolicy)policy.getUncheckedPolicy()).grant(new Grantee((Principal)null),
                new PropertyPermission("java.version", "read"));
            ((XMLJAZNPolicy)policy.getRolePolicy()).grant(new Grantee(new X500Principal("CN=manager")),
                new FilePermission("/reports/-", "read,write"));
            policy.persist();
            System.out.println("created " + contextID);
        } else if (args[0].equals("delete")) {
            repo.deleteJACCPolicy(contextID);
            System.out.println("deleted " + contextID);
        } else {
            JACCPolicy policy = repo.getJACCPolicy(contextID);
            if (policy == null) {
                System.out.println("no policy " + contextID);
                return;
            }
            System.out.println("excluded: " + policy.getExcludedPermissions());
            System.out.println("unchecked: " + policy.getUncheckedPermissions());
            System.out.println("role manager: " + ((XMLJAZNPolicy)policy.getRolePolicy())
                .getPermissions(new Grantee(new X500Principal("CN=manager"))));
        }
    }
}
