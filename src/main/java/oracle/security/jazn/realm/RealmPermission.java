package oracle.security.jazn.realm;

import java.security.Permission;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.util.Misc;
import oracle.security.jazn.util.SecurityLogger;

/**
The RealmPermission class represents a permission which is used to test inclusions of the RealmAdmin permission.  
<p>
A RealmPermission represents a set of actions to be done on the object in the name.
<p>
The name of a RealmPermission can be one of:
 	<ul>
 	<li> <tt>* </tt> indicating all permissions on every object.
	<li> any other name, which is matched ignoring case.
 	</ul>
 
The actions of a RealmPermission is a comma delimited string of actions.
 */
public class RealmPermission extends Permission
{
	private String _actions = null;
	private Vector _actionsVector = null;
    private static final Logger LOGGER = SecurityLogger.getLogger();

    
   /**
   * Get the internal used logger
   */
   private static final Logger getLogger() 
   {
       return LOGGER;
   }

  /**
	 * returns an instance with a realm name and a realm action.
	 *
	 * @param realmName the realm name
	 * @param actions  the allowed actions on this realm
	 */
	public RealmPermission(String realmName, String actions)
	{
		super(realmName);
		if (actions == null) 
		{
			String msg = "Invalid parameter: actions cannot be null";
			throw new IllegalArgumentException(Misc.getResourceBundle().getString("Invalid input arguments."));
		}
		
		Vector actionsVect = parseActions(actions);
		sort(actionsVect);
	}

  /**
	 * returns the actions on this realm permission instance.
	 *
	 * @return a string of actions that are allowed 
	 */
	public String getActions()
	{
		return _actions;
	}

    /**
   * Check the input object for equality
   * 
   * @param  obj  that object to be compared to
   * @return  true iff the input object is equivalent
   * to this object
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof RealmPermission))
      return false;

    RealmPermission p = (RealmPermission)obj;

    // Check if the object names match (ignoring case)
    if (!getName().equalsIgnoreCase(p.getName()))
      return false;

    // Check if the actions match
    return _actions.equals(p.getActions());
  }
  
  public int hashCode()
  {
    return _actions.hashCode();
  }

    /**
 	* Returns a string describing this Permission.
 	* @return information about this Permission.
 	*/
	public String toString()
  	{
		String retStr = new String("(RealmPermission ");
		retStr = retStr + getName() + " " + _actions + ")";
		
    	return retStr;
  	}

  	/**
  	*	checks if this permission implies the given permission
  	*	@param p a Permission
  	*	@return true if this instance of Permission implies the specified permission p
  	*/

  	public boolean implies(Permission p)
  	{	
  		if ( !(p instanceof RealmPermission) ) 
  			return false;
		RealmPermission perm = (RealmPermission)p;
		
		int index = 0;
		boolean flag;
		if ( !getName().equals( "*" ) ){
			flag =  getName().equalsIgnoreCase(perm.getName());
		} 
		else {
			flag = true;
		}
		
		if ( !flag ){
 			if ( getLogger().isLoggable( Level.FINER ) ){
				getLogger().log(Level.FINER, "Permission name different");
			}
			
 			return false;
 		} 

		Vector map = parseActions(p.getActions());
		
 		for (int i = 0; i < map.size(); i++) 
		{
			if (!_actionsVector.contains(map.elementAt(i))) 
			{
				if ( getLogger().isLoggable( Level.FINER ) )
				{
					getLogger().log(Level.FINER, "Action "+map.elementAt(i)+" is not a subset");
					getLogger().log(Level.FINER, "Current permission "+this.toString());
					getLogger().log(Level.FINER, "Compared to permission "+perm.toString());
				}
 				return false;
 			}
		}

		if ( getLogger().isLoggable( Level.FINER )){
			getLogger().log(Level.FINER, "Returning true");
		}
		
		return true;
	}
  
	/**
	* parseActions - parses a comma-separated string of actions
	*/
	private Vector parseActions(String actions){
		int index = 0;
		int count = 0;
		int oldindex = 0;
		while ( ( index = actions.indexOf( "," , index) ) != -1 ){
			index++;
			count++;
		}
		Vector map = new Vector();
		if(count == 0){
			map.addElement( actions.toLowerCase() );
			return map;
		}
		index = 0;
		while ( ( index = actions.indexOf( "," , index) ) != -1 ){
			map.addElement( actions.substring(oldindex, index).toLowerCase() );
			index++;
			oldindex = index;
		}
		map.addElement( actions.substring(oldindex).toLowerCase() );
		return map;
	}
	
	/**
	* sort - sorts the given vector in ascending order of String
	* and saves the list into this class as _actionsVector and 
	* _actions
	*/
	private void sort( Vector vector ){
		_actionsVector = new Vector();
		for ( int i = 0; i < vector.size(); i++ ){
			Comparable trav = (Comparable)vector.elementAt(i);
			for ( int j = i+1; j<vector.size(); j++ ){
				int diff = (trav).compareTo(vector.elementAt(j));
				if ( diff>0 ){
					trav = (Comparable)vector.set(j, trav);
				}
			}
			_actionsVector.add(i, trav);
		}
		
		// now save as _actions
		_actions = "";
		for(int k=0; k<_actionsVector.size(); k++)
		{
			if(k>0 && k<_actionsVector.size()) _actions = _actions + ",";
			_actions = _actions + ((String)_actionsVector.elementAt(k));
		}
		
	}
}
