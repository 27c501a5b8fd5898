/*
 * Changes one user's password in an XML-backed realm from the command line and exits the JVM with
 * status 0 on success or no-op, and 1 on any failure. main parses the flags, looks up the realm
 * with getRealm, and hands the user and passwords to setCredentials. That call activates the user,
 * compares the new password, and either reports a no-op or sets the new credentials in memory.
 * Only after a real change does main persist the realm through XMLRealmManager. Unless -clearpwd
 * is true, both passwords arrive hex-encoded and are decoded by the inner ChecksumUtil.
 */
package oracle.security.jazn.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNContext;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.UserManager;
import oracle.security.jazn.spi.xml.XMLRealmManager;
import oracle.security.jazn.spi.xml.XMLRealmUser;
import oracle.security.jazn.spi.xml.XMLUserManager;
import oracle.security.misc.Checksum;

/**This class can be used to update the password
  * of a user in a realm.
  */


public class JAZNInstallHelper {

  /**
   * One shared logger for the static main and the instance helpers; every trace here is guarded by
   * a FINER level check.
   */
  private static final Logger LOGGER = SecurityLogger.getLogger();

  private static final Logger getLogger(){
    return LOGGER;
  }

   public JAZNInstallHelper() {
   }

/**
 * This method is the entry point to update the password
 * of the user in the realm.
 */

public static void main(String[] args) {
   String user = null;
   String name = null;
   String passwd = null;
   String opwd = null;
   String ohome = null;
   String logfile = null;
   PrintWriter writer = null;
   JAZNInstallHelper test = new JAZNInstallHelper();
   int status = 0;
   // With the default "false", both passwords must be hex strings that ChecksumUtil decodes; only
   // a case-insensitive "true" passes them through unchanged.
   String isClearPwd = "false";
   String update = "false";

   try {

      // With no arguments, the usage text is printed and the process exits with status 0.
      if (args == null || args.length == 0 ) {
         System.out.println("Usage: to change the admin password ");
         System.out.println("java oracle.security.jazn.util.JAZNInstallHelper -realm [name] -user [username] -oldpwd [old password] -newpwd [new password] -oh [ORACLE_HOME] -clearpwd [true/false] -update[true/false]");
         System.exit(status);
      }

      // Each recognised flag consumes the following argument, so a later duplicate overwrites an
      // earlier one and unknown tokens are skipped. A flag given as the last argument makes
      // args[i] throw, which the outer catch turns into exit status 1.
      for (int i = 0; i < args.length; i++){
         if ( args[i].equals("-realm") ) {
            i=i+1;
            name = args[i];
         }
         else if ( args[i].equals("-user") ) {
            i=i+1;
            user = args[i];
          } else if ( args[i].equals("-oldpwd") ) {
            i=i+1;
            opwd = args[i];
          } else if ( args[i].equals("-newpwd") ) {
            i=i+1;
            passwd = args[i];
          } else if ( args[i].equals("-oh") ) {
            i=i+1;
            ohome = args[i];
          } else if ( args[i].equals("-log") ) {
            i=i+1;
            logfile = args[i];
          } else if ( args[i].equals("-clearpwd") ) {
            i=i+1;
            isClearPwd = args[i];
          } else if ( args[i].equals("-update") ) {
            i=i+1;
            update = args[i];
          }
      }

     if (getLogger().isLoggable(Level.FINER)) {
         getLogger().log(Level.FINER, "isClearPwd= " +isClearPwd);
      }


      // This is checked before the log file is opened, so this error reaches only the console.
      if (ohome == null ) {
         throw (new IllegalArgumentException("Oracle Home argument [-oh] is missing"));
      }


      // Open the log file
      if (logfile != null) {
         try {
            // The log opens in append mode with auto-flush, so earlier runs are kept and lines
            // reach disk before System.exit. If opening fails, writer stays null and only the
            // console is used.
            FileOutputStream fouts =  new FileOutputStream (logfile, true);
            writer = new PrintWriter(fouts, true);
         } catch (Exception e) {
            System.out.println("Failed to open file. " + e);
         }
      }


      // The old password is optional here. In hex mode a null value decodes to an empty byte
      // array; in clear mode null is passed on unchanged.
      if ( (name == null) || (user == null) || (passwd == null) ) {
         String err = "the realm name or user name or the new password is null";
         throw(new IllegalArgumentException(err));
      }

     if (getLogger().isLoggable(Level.FINER)) {
         getLogger().log(Level.FINER, "updating the admin password");
      }

      // Retrieve current realm

      Realm realm = test.getRealm( name );
      if ( realm == null )
      {
         String err  = "realm " + name + " cannot be found.";
         throw(new IllegalArgumentException(err));
      }

       // Update the password for the specified user.
       boolean noop = test.setCredentials(realm, user, opwd, passwd, isClearPwd, ohome, update);

      // When the new password already authenticates, nothing is persisted and the run ends with
      // status 0.
      if (noop) {
          String err = "Oracle JAAS [" +  new Date().toString() +
                        "]: No change needed as new password same as original password.";

          System.out.println(err);
          if (writer != null) {
             writer.println(err);
          }

          System.exit(status);
       }

      // Persist the changes
      RealmManager realmMgr = JAZNConfig.getJAZNConfig().getRealmManager();
      // The change made by setCredentials lives only in memory until persist runs, and persisting
      // needs the configured manager to be the XML implementation.
      if (!(realmMgr instanceof XMLRealmManager) )
          throw(new Exception("fail to persist admin password change")) ;
      XMLRealmManager xrealmMgr = (XMLRealmManager)realmMgr;
      xrealmMgr.persist();
      String result = "Oracle JAAS [" + new Date().toString() +"]  admin password is changed successfully";

     System.out.println(result);
     if (writer != null) {
        writer.println(result);
     }
     // invokeDcmctl only prints a message, so -update true adds console output and runs no
     // external command.
     if ( update.equalsIgnoreCase("true") ) {
       test.invokeDcmctl(ohome, "updateConfig");
       String result1 = "Oracle JAAS [" + new Date().toString() +"]  password change not propagated.";

       System.out.println(result1);
       if (writer != null) {
          writer.println(result1);
       }
    }


  } catch (Exception e) {
        // Every failure in main, including bad arguments and persistence errors, ends here. The
        // stack trace goes to the log file when one is open, otherwise to stderr.
        String err = "Oracle JAAS [" +  new Date().toString() +
                        "]: exception: " + e.getMessage() ;

        if (writer != null) {
          writer.println(err);
       // Print stack trace to the log file.
            e.printStackTrace(writer);
        } else {
          e.printStackTrace();
        }


        System.out.println(err);

        //If the log file is open, then print a message to inform the user
      if (writer != null) {
         System.out.println("Please check the log file [" + logfile + "] for details.");
      }

      // Status 1 marks failure; the normal path below exits with the initial 0.
      status = 1;
        if (getLogger().isLoggable(Level.FINER)) {
         getLogger().log(Level.FINER, "return status= " +status);
        }

         // Do a hard exit
         System.exit(status);
    }

    if (getLogger().isLoggable(Level.FINER)) {
       getLogger().log(Level.FINER, "return status= " +status);
     }

     //If the log file is open, then print a message to inform the user
      if (writer != null) {
         System.out.println("Please check the log file [" + logfile + "] for details.");
      }

    // Do a hard exit
    System.exit(status);
}





  /**
   * Reads the realm from the context's realm manager and returns whatever it gives back; main
   * treats a null result as an unknown realm. JAZNException is traced at FINER and rethrown
   * unchanged.
   */
  Realm getRealm( String name )
    throws JAZNException
  {
    Realm r = null;
    try {
       if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "getting realm, name=" +name);
       }
       RealmManager realmMgr = JAZNContext.getRealmManager();
       r = realmMgr.getRealm(name);
    } catch ( JAZNException e ) {
       if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
       }
       throw e;
    }
    return r;
  }

  /**
   * Returns true when the new password already authenticates, meaning no change is needed. Returns
   * false after the user's credentials have been replaced in memory. The user must exist in an
   * XMLUserManager, and isClear and update are compared case-insensitively with "true".
   */
  boolean setCredentials( Realm realm,
    String name, String opwd, String passwd, String isClear, String ohome, String update )
    throws Exception
  {
     boolean noop = true;
     RealmUser user = null;

    try {

         UserManager usermgr = realm.getUserManager();
         if (usermgr == null){
               String err = "Unable to initialize user manager for realm "
                             + realm.getName();
                 if (getLogger().isLoggable(Level.FINER)) {
                     getLogger().log(Level.FINER, err);
                 }
                 throw new JAZNException(err);
         }

          // Only the XML user manager is accepted, because the later calls cast the user to
          // XMLRealmUser.
          if (!(usermgr instanceof XMLUserManager) ) throw new IllegalArgumentException("Failed to instantiate XMLUserManager. Please check your configuration. ");
          XMLUserManager xuserMgr = (XMLUserManager)usermgr ;
          user = xuserMgr.getUser(name) ;

          if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, "retrieve RealmUser " + user);
       }

        // de-obfuscate both the old password and the new password
         String newpwd = null;
         String oldpwd = null;

        if (user != null && (user instanceof XMLRealmUser) ){

            // Example: with isClear "TRUE", "welcome1" is used as typed; otherwise each value is
            // hex-decoded and transformed with ChecksumUtil's key.
            if (isClear.equalsIgnoreCase("true") ){
              newpwd = passwd;
              oldpwd = opwd;
            } else {
                  //User specified the password. Do the deobfuscation now.
                  try {
                     ChecksumUtil cutil = new ChecksumUtil();
                     oldpwd = cutil.deobfuscate(opwd);
                     newpwd = cutil.deobfuscate(passwd);
                  } catch (Exception e) {
                         if (getLogger().isLoggable(Level.FINER)) {
                           getLogger().log(Level.FINER, "Exception in deobfuscating the password. " +e);
                         }
                          throw new JAZNException("Error occured during password deobfuscation. Make sure you have provided a proper obfuscated password." ,e);
                  }
            }
         } else {
            throw new IllegalArgumentException("Failed to find user " +name + " in realm " +realm.getName() + ". Please check your configuration. ");
         }


        // Activate the user
        if (((XMLRealmUser)user).isDeactivated()) {
           if (getLogger().isLoggable(Level.FINER))
           {
                getLogger().log(Level.FINER, user +" is deactivated. Activating it.");
           }
           ((XMLRealmUser)user).setDeactivated( false );

        } else {
           if (getLogger().isLoggable(Level.FINER)) {
                getLogger().log(Level.FINER, user +" is already activated");
           }
        }


        // Update the password
        boolean b = ((XMLRealmUser)user).authenticate(newpwd);
        if (b) {

           if (getLogger().isLoggable(Level.FINER)) {
             getLogger().log(Level.FINER, "original password same as new password");
           }

           return noop ; //No change needed.

        } else  {

            if ( update.equalsIgnoreCase("true") ) {
                invokeDcmctl(ohome, "resyncInstance");  //Not a must. Prints out a message.
                String result = "Oracle JAAS [" + new Date().toString() +"]  Dcmctl resyncInstance not executed.";
                System.out.println(result);
            }

           ((XMLRealmUser)user).setCredentials(oldpwd,newpwd);
          if (getLogger().isLoggable(Level.FINER)) {
            getLogger().log(Level.FINER, "user password changed");
          }

        }


    } catch ( Exception e ) {
         // Any failure after the user has been found leaves that user deactivated, even one that
         // was active before this call.
         if (user != null)
         ((XMLRealmUser)user).setDeactivated(true);

         if (getLogger().isLoggable(Level.FINER)) {
          getLogger().log(Level.FINER, e.getMessage(), e);
         }
           throw e;
    }
    // Reached only after a real credential change, which tells main to persist.
    noop = false ;
    return noop;

  }


  /**
    * Reports that no dcmctl command is run for the given operation.
    */
   void invokeDcmctl(String ohome, String command)
   throws Exception  {

     // No external process is started; the requested command name appears only in the FINER trace,
     // and the console gets a fixed message.
     if (getLogger().isLoggable(Level.FINER)) {
        getLogger().log(Level.FINER, "There is no DCM in 10.1.3. Doing a no-op for operation dcmctl " +command);
     }
     //print out a message that no dcm operation is called
     String result = "Oracle JAAS [" + new Date().toString() +"]  There is no DCM support in 10.1.3. dcmctl command not executed";
     System.out.println(result);
   }


   /**
    * Builds the script path from the home directory and the platform separator. For example,
    * "/u01/oh" gives "/u01/oh/dcm/bin/dcmctl", and any other separator selects dcmctl.bat.
    */
   private static String getDcmCommandLine(String oh) {

  // Set the DCM script command

  String sep = File.separator;

  String cmd = oh + sep + "dcm" + sep + "bin" + sep;

        if ("/".equals(sep) ) {
               cmd = cmd + "dcmctl";
         } else {
               cmd += "dcmctl.bat";
         }

      return cmd;
  }



      /**
       * Copies characters one at a time from the reader into the StringWriter until read returns
       * -1. Any exception ends the copy silently, keeping whatever was already copied.
       */
      public class StreamPipeThread extends Thread {
    private InputStreamReader read;
    private StringWriter write;

    public StreamPipeThread(InputStreamReader read,
                   StringWriter write) {
      this.read = read;
      this.write = write;

    }

    public void run() {
      try {

        int len = 0;
        while (len >= 0) {
           len = read.read();
           if (len != -1)
              write.write(len);

        }
      } catch (Exception e) {

      }
    }

  }


  /*
 *  Decodes obfuscated passwords given as hexadecimal strings.
 **/


private class ChecksumUtil {

  /**
   * A fixed key passed to Checksum.SHA for every value this instance decodes.
   */
  private byte[] key = null;

  public ChecksumUtil() {

    try {
     key = new byte[] {'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
    }  catch (Exception e) {

    }
  }


  /**
 * De-obfuscates the given source string
 *
 * @return de-obfuscated string
 */
public String deobfuscate(String hexIn)
    throws Exception{
    // Hex text becomes raw bytes, Checksum.SHA combines them with the key, and the result is
    // turned into a String using the platform default charset.
    byte[] bytesIn = hexToByte(hexIn);
    byte[] bytesOut = Checksum.SHA(bytesIn, key);

    String strOut = new String(bytesOut);
    return strOut;
}

private char[] HEX_DIGIT =
    {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


/**
 * Converts a hexadecimal string to a byte array.
 */
public byte[] hexToByte(String str) {

    // A null input yields an empty array rather than an exception.
    if (str == null) {
        return new byte[]{};
    }

    int len = str.length();
    char[] hex = str.toCharArray();

    // Two hex characters form each byte, so "4a0F" gives {0x4a, 0x0f}; with an odd length the
    // final character is ignored.
    byte[] buf = new byte[len / 2];
    for (int pos = 0; pos < len / 2; pos++) {
        // The masks keep each half within four bits, so a -1 from toData for a non-hex character
        // contributes 0xf to that half.
        buf[pos] = (byte) (( (toData(hex[2 * pos]) << 4) & 0xf0) | (toData(hex[2 * pos + 1]) & 0x0f));
    }

    return buf;
}

/**
 * Maps one hex digit of either case to its value, for example 'B' to 11 and '7' to 7; any other
 * character gives -1.
 */
private byte toData(char c) {

    if ('0' <= c && c <= '9') {
        return (byte) (c - '0');
    }

    if ('a' <= c && c <= 'f') {
        return (byte) (c - 'a' + 10);
    }

    if ('A' <= c && c <= 'F') {
        return (byte) (c - 'A' + 10);
    }

    return (byte) -1;
}

}

}
