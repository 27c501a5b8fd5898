package oracle.security.jazn.oc4j;

import com.evermind.security.Group;
import com.evermind.security.User;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.util.SecurityLogger;

/**
 * User manager that delegates all lookups to its parent user manager.
 */
class DelegateUserManager extends GenericUserManager {
    ////////////////////////////////////////////////////////////////////////

    private static final Logger LOGGER = SecurityLogger.getLogger();
    
    ////////////////////////////////////////////////////////////////////////  

    private static final Logger getLogger() { return LOGGER; }

    /**
     * Empty constructor for class instantiation purpose.
     */
    public DelegateUserManager() {
    }

    /**
     * Constructor with default <code>JAZNConfig</code> object as
     * instance variable.
     */ 
    public DelegateUserManager(JAZNConfig config) {
        super(config); 
        init(config);
    } 

    ////////////////////////////////////////////////////////////////////////
    // private helper methods    

    private void checkForParent() {
        if (getParent() == null) {
            throw (new JAZNRuntimeException(s_res.
                    getString("Invalid usermanager configuration.")));
        }
    }

    ////////////////////////////////////////////////////////////////////////
    
    /**
     * Get the oc4j <code>User</code> object by given user name.
     * 
     * @param userName user name to fetch.
     * @return <code>com.evermind.security.User</code> object for that user.
     */
    public User getUser(String userName) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "name=" + userName);   
        }
        checkForParent();      
        return (getParent().getUser(userName));
    }    
       
    /**
     * Get the oc4j <code>Group</code> object by given group name.
     * 
     * @param groupName group name to fetch.
     * @return <code>com.evermind.security.Group</code> object that group.
     */
    public Group getGroup(String groupName) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "name=" + groupName);   
        }
        checkForParent();      
        return (getParent().getGroup(groupName));
    }

    /**
     * Get the oc4j admin user object.
     * 
     * @return <code>com.evermind.security.User</code> object of the admin user.
     */
    public User getAdminUser() {
        checkForParent();
        return (getParent().getAdminUser());
    }

    /**
     * Get oc4j default groups set.
     * 
     * @return set of oc4j groups which is used as default group.
     */
    public Set getDefaultGroups() {
        checkForParent();
        return (getParent().getDefaultGroups());
    }

    /**
     * Get oc4j registered user count.
     * 
     * @return number of users registered.
     */
    public int getUserCount() {
        checkForParent();
        return (getParent().getUserCount());
    }
    
    /**
     * Get oc4j registered group count.
     * 
     * @return number of groups registered.
     */
    public int getGroupCount() {
        checkForParent();
        return (getParent().getGroupCount());
    }

    /**
     * Get all users registered to oc4j.
     * 
     * @return <code>java.util.List</code> list of 
     * <code>com.evermind.security.User</code> objects.
     */
    public List getUsers(int start, int max) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "start=" + start
                    + " ,length=" + max);
        }
        checkForParent();
        return (getParent().getUsers(start, max));        
    }

    /**
     * Get all groups registered to oc4j
     * 
     * @return <code>java.util.List</code> list of
     * <code>com.evermind.security.Group</code> objects.
     */
    public List getGroups(int start, int max) {
        if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "start=" + start
                    + " ,length=" + max);
        }
        checkForParent();
        return (getParent().getGroups(start, max));
    }

    /* 
     * @see com.evermind.server.http.HttpUserManager#toString()
     */
    public String toString() { 
        return "[DelegateUserManager]";
    }
}
