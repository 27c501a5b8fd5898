/*
 * Loads an LDIF-style file into an LDAP directory after parsing command-line flags for the
 * connection, the file and options. It connects with the given bind DN and password, then builds a
 * Vector of placeholder name/value pairs: a start date, an admin password, the default
 * subscriber's DN and a run of freshly generated GUIDs. Util.ldapModify then applies the file with
 * those pairs. Errors are reported by printing stack traces rather than being thrown from main.
 */
package oracle.security.jazn.util;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.InitialLdapContext;

import oracle.ldap.util.OrclGuid;
import oracle.ldap.util.RootOracleContext;
import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.ldap.util.jndi.ConnectionUtil;

public class LoadOidData
{
   /**
    * These are the placeholder names placed in the substitution vector; GUID names get a 1-based
    * counter appended to the prefix.
    */
   static final String SUBSCRIBER_DN = "s_subscriberDN";
   static final String ACTIVE_START_DATE = "s_orclActiveStartDate";
   static final String GUID= "s_GUID";
   static final String ADMIN_PASSWORD = "s_adminPassword";

   public static void main (String args[]) throws Exception
   {

      String host = null;
      String port = null;
      String bindDN = null;
      String passwd = null;
      String filename = null;
      String pwd = null;
      boolean ignoreError = false;

      // Default number of GUID placeholders, kept when -guid is absent or given an empty value.
      int guidUserMinimum = 3;
      InitialLdapContext dirCtx = null;
      try
      {
         if (args != null)
         {
            for (int i=0; i < args.length; i++)
            {
               // Each recognized flag takes the following argument as its value by advancing i;
               // unrecognized arguments are skipped.
               if (args[i].equals("-h"))
               {
                  i++;
                  host = args[i];
               }
               else if (args[i].equals("-p"))
               {
                  i++;
                  port = args[i];
               }
               else if (args[i].equals("-D"))
               {
                  i++;
                  bindDN = args[i];
               }
               else if (args[i].equals("-w"))
               {
                  i++;
                  passwd = args[i];
               }
               else if (args[i].equals("-f"))
               {
                  i++;
                  filename = args[i];
               }
               else if (args[i].equals("-guid"))
               {
                  i++;
                  String numUser = args[i];
                  if (numUser == null || numUser.equals(""))
                    continue;
                  // A non-numeric value throws NumberFormatException, which the outer catch
                  // reports by printing its stack trace.
                  guidUserMinimum = new Integer(numUser).intValue();
               }
               else if (args[i].equals("-oc4jAdminPwd"))
               {
                  i++;
                  pwd = args[i];
               }
               else if (args[i].equals("-ignoreError"))
               {
                  i++;
                  ignoreError = args[i].equalsIgnoreCase("true")? true : false;
               }
            }
         }

         // Host, port, bind DN, password and file are required here; the admin password is checked
         // separately below.
         if (host == null || port == null || bindDN == null ||
               passwd == null || filename == null)
         {
            usage();
            return;
         }

         // Only files whose name contains "Oc4j" need the admin password; for other files pwd may
         // stay null and is still added as the value of its pair.
         if (filename.indexOf("Oc4j") >= 0)
         {
            if (pwd == null || pwd.equals(""))
            {
               System.out.println("The -oc4jAdminPwd value is missing.");
               usage();
               return;
            }
         }

         try
         {
            // On connection failure main prints the trace and returns without loading anything.
            dirCtx = ConnectionUtil.getDefaultDirCtx(host, port, bindDN, passwd);
         }
         catch (NamingException ne)
         {
            System.out.println("Failed to create directory context. Please " +
                  "ensure the correct hostname, port, bind DN " +
                  "and password are provided.");
            ne.printStackTrace();
            return;
         }

         // substitution variables stored as consecutive name/value pairs
         Vector vec = new Vector((guidUserMinimum + 3) * 2);

         // Vector.add(index, value) throws when the index exceeds the current size, so these calls
         // must run in this order, each appending at the end: date at 0-1, password at 2-3,
         // subscriber DN at 4-5, GUIDs from 6. The capacity (guidUserMinimum + 3) * 2 covers the
         // three fixed pairs plus one pair per GUID, e.g. 12 for the default 3.
         subActiveStartDate(vec, 0);
         subAdminPassword(vec, 2, pwd);
         subSubDN(vec, 4, new RootOracleContext(dirCtx), dirCtx);
         subGuids(vec, 6, guidUserMinimum);

         Util.ldapModify(dirCtx, filename, vec, ignoreError);
         // Printed only if ldapModify returns normally; any exception skips it and goes to the
         // outer catch.
         System.out.println("Data is loaded successfully");
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   static void subAdminPassword(Vector vec, int nindex, String pwd)
   {
      vec.add(nindex++, ADMIN_PASSWORD);
      vec.add(nindex++, pwd);
   }

   /**
    * Adds `minimum` pairs named s_GUID1 to s_GUIDn, each with a newly generated GUID; with the
    * default 3 they fill indices 6 to 11, and a minimum of zero or less adds nothing.
    */
   static void subGuids(Vector vec, int nindex, int minimum)
   {
      OrclGuid orclGuidObj = null;
      String substitute = null;
      for (int i=1; i<=minimum; i++)
      {
         orclGuidObj = OrclGuid.newInstance();
         substitute = new StringBuffer().append(GUID).append(i).toString();
         vec.add(nindex++, substitute);
         vec.add(nindex++, orclGuidObj.toString());
      }
   }

   static void subActiveStartDate(Vector vec, int nindex)
   {
      // The calendar reads the current date in GMT, so the value does not depend on the host's
      // local zone.
      TimeZone timeZone = TimeZone.getTimeZone("GMT:00");
      GregorianCalendar gcal = new GregorianCalendar(timeZone);
      int year=gcal.get(gcal.YEAR);
      int month=gcal.get(gcal.MONTH);
      int day=gcal.get(gcal.DATE);
      month++;   //  +1 because the month starts with 0 = January
      String date = null;
      date = String.valueOf(year);
      // Month and day are zero-padded to two digits, e.g. month index 2 becomes 3 and then "03",
      // giving a yyyyMMdd prefix that is followed by a midnight time and the "z" suffix.
      date = date + ((String.valueOf(month).length() > 1)?
                      String.valueOf(month): ("0"+String.valueOf(month)));
      date = date + ((String.valueOf(day).length() > 1)?
                      String.valueOf(day): ("0"+String.valueOf(day)));
      date = date + "000000z";
      vec.add(nindex++, ACTIVE_START_DATE);
      vec.add(nindex++, date);
   }

   static void subSubDN(Vector vec, int nindex, RootOracleContext rootCtx,
                        InitialDirContext dirCtx)
      throws UtilException
   {
      // Finds the default subscriber through the root context and asks it for its DN; a
      // UtilException propagates to main, which prints it before the file is loaded.
      String dn = rootCtx.getSubscriber(
                    dirCtx, Util.IDTYPE_DEFAULT, null, null).getDN(dirCtx);
      vec.add(nindex++, SUBSCRIBER_DN);
      vec.add(nindex++, dn);
   }

   public static void usage()
   {
      // Printed whenever a required value is missing, after which main returns.
      System.out.println
         ("usage: LoadOidData [-h ldaphost] [-p ldapport] [-D binddn]" +
          " [-w passwd] [-f filename] [-oc4jAdminPwd passwd] [-ignoreError true/false]");
   }

}
