package oracle.security.jazn.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.security.auth.login.LoginException;

/**
 * Finds the user name in the subject DN of an X.509 certificate: the value
 * of a mapping attribute (e.g. <code>cn</code>) among the DN's attributes.
 * Used by the WS-Security and CoreID login modules.
 */
public final class MappingAttributeUtil
{
    private MappingAttributeUtil()
    {
    }

    /**
     * Returns the value of the mapping attribute in a DN. DN attributes are
     * separated by commas and each one of them is of the form X=y.
     *
     * @param dn the subject DN
     * @param mappingAttr the attribute that names the user, or null for the default
     * @param defaultMappingAttr the default attribute
     * @return the attribute's value, or null if the DN has none
     * @throws LoginException if the DN holds the mapping attribute twice
     */
    public static String getMappingAttrValueFromX509Token( 
            String dn, 
            String mappingAttr,
            String defaultMappingAttr) 
        throws LoginException {
        
            // defaultMappingAttr must be non-null.
            String lowerCaseDefaultAttr = defaultMappingAttr.toLowerCase();
            // Trimmed and lower-cased so " CN" matches the key "cn".
            String lowerCaseMappingAttr = mappingAttr == null ? null : mappingAttr.toLowerCase().trim();
            String val = null;
            
            // null check
            if( dn == null ) return val;
            
            
            // The repeat check applies to the attribute actually looked up.
            HashMap attrNameValMap = getAttributesFromDN( dn,
                lowerCaseMappingAttr == null ? lowerCaseDefaultAttr : lowerCaseMappingAttr );
            // A mapping attribute equal to the default, ignoring case, takes the default branch
            // with the same result.
            if( lowerCaseMappingAttr != null && 
                ! lowerCaseMappingAttr.equalsIgnoreCase( lowerCaseDefaultAttr ) ) {                                
                for(Map.Entry entry : (Set<Map.Entry>) attrNameValMap.entrySet() ) {
                    
                }
                if(attrNameValMap.containsKey(lowerCaseMappingAttr))
                    val = attrNameValMap.get(lowerCaseMappingAttr).toString();
                
            }else {
                if(attrNameValMap.containsKey(lowerCaseDefaultAttr)) {
                    val = attrNameValMap.get(lowerCaseDefaultAttr).toString();
                }
            }
            
                
            return val;
    }
    
    /**
     * Splits the DN into attribute names and values; names are lower-cased
     * and trimmed. A repeated mapping attribute is rejected.
     */
    private static HashMap getAttributesFromDN(String dn, String mappingAttr) throws LoginException{
        HashMap map = new HashMap();
        String name = null;
        String val = null;
        String token = null;
        String tokenArr[] = null; 
        int index = 0;
        
        // "cn=Doe, John,o=x" gives the tokens "cn=Doe", " John" and "o=x". The second has no '=',
        // so cn becomes "Doe, John".
        StringTokenizer st = new StringTokenizer(dn, ",");
        while(st.hasMoreTokens() ) {
            token = st.nextToken();
            index = token.indexOf("=");
            // A token without '=' before any name is dropped.
            if( index < 0 ) {
                // the rest of a value that holds a comma
                if( name != null ) {
                    val = val + "," + token;
                    map.put(name, val);
                }
                continue;
            }
            // Names are trimmed and lower-cased; values keep their spaces, so "cn= jdoe" maps cn
            // to " jdoe".
            name = token.substring(0, index);
            val = token.substring(index+1);
            name = name.toLowerCase().trim();
            if( name.equals(mappingAttr) ) {
                // "cn=a,cn=b" with mapping attribute cn throws; other repeated attributes just
                // keep their last value.
                if(map.containsKey(name)) {
                    throw new LoginException( new StringBuffer()
                       .append("Mutliple values found for mapping attribute : ")
                       .append( mappingAttr )
                       .append(" in X509 token with DN : ")
                       .append( dn )
                       .toString());
                }
            }
            map.put(name, val);
        }
        return map;
    }
}
