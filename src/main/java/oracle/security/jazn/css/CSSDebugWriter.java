package oracle.security.jazn.css;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Stack;

/**
 * <p>CSSDebugWriter</p>
 * <p>Description: Basic Character Stream Services Debug PrintWriter, to emphasize
 * ease of use for debugging output.</p>
 */

class CSSDebugWriter extends PrintWriter {

   private String prefix;

   private String className; // can be either fullname or shortname
   private Stack methodNameSk;

   private PrintStream err;

   /**
    * <p>Constructor for CSSDebugWriter with complete signature.</p>
    * 	
    * @param out OutputStream 
    * @param prefix String prefix
    * @param className String representing full or short name of class
    */
   public CSSDebugWriter(OutputStream out, String prefix, String className)
   {
      super(out, true);
      if ( prefix != null )
         this.prefix = prefix;
      else
         this.prefix = "LOG";

      this.className = className;
      this.methodNameSk = new Stack();

      this.err = System.err; 
   }
	
   /**
    * <p>Constructor for CSSDebugWriter given an OutputStream and prefix String</p>
    * 	
    * @param out OutputStream 
    * @param prefix String prefix
    */
   public CSSDebugWriter(OutputStream out, String prefix)
   {
      this(out, prefix, null);
   }	

   /**
    * <p>Constructor for CSSDebugWriter given an OutputStream</p>
    * 	
    * @param out OutputStream 
    */
   public CSSDebugWriter(OutputStream out)
   {
      this(out, null);
   }

   /**
    * <p>Constructor for CSSDebugWriter given an string representing class name.
    * this class name can be used as qualifier to its enclosing class as shorthand.
    * </p>
    * 	
    * @param className String representing class name
    */
   public CSSDebugWriter(String className)
   {
      this(System.err, null, className);
   }

   /**
    * <p>No-Arg Constructor for CSSDebugWriter.</p>
    * 	
    */
   public CSSDebugWriter()
   {
      this(System.err);
   }

   /**
    * <p>Set prefix to output with its specified text.</p>
    * 	
    */
   public void setPrefix(String prefix)
   {
      this.prefix = prefix;
   }

   /**
    * <p>Get prefix specified by prefix parameter.</p>
    * 	
    */
   public String getPrefix()
   {
      return prefix;
   }

   /**
    * <p>Set qualifying class name for any subsequent method calls, either full or
    * short string representation of class name.</p>
    * 	
    */
   public void setClassName(String className)
   {
      this.className = className;
   }

   /**
    * <p>Get class name which specified with setClassName method.</p>
    * 	
    */
   public String getClassName()
   {
      return className;
   }

   /**
    * <p>Set the method qualifier; delegates to setMethodName.</p>
    * 	
    * @param methodName String representing method name
    */
   public void pushMethodName(String methodName)
   {
      setMethodName(methodName);
   }

   /**
    * <p>Unset the method qualifier and return the result of unsetMethodName.</p>
    * 	
    * @return String returned by unsetMethodName.
    */
   public String popMethodName()
   {
      return unsetMethodName();  
   }

   /**
    * <p>Set method qualifier; currently a no-op.</p>
    * 	
    * @param methodName String representing method name
    */
   public void setMethodName(String methodName)
   {
      return;
   }

   /**
    * <p>Unset method qualifier; currently a no-op.</p>
    * 
    * @return always null.
    */
   public String unsetMethodName()
   {
      return null;
   }

   /**
    * <p>Get method qualifier.</p>
    * 	
    * @return String representing peeking method name.
    */
   public String getMethodName()
   {
      try {
         return (String) methodNameSk.peek();
      } catch ( Exception e ) {
         return null;
      }
   }

   private void printHeader()
   {
      if ( prefix != null ) {
         write(new StringBuffer().append(prefix).append(" - ").toString());
      }

      if ( getClassName() != null ) {
         if ( getMethodName() != null ) {
            write(new StringBuffer().append(getClassName()).append(".").append(getMethodName())
               .toString());
         } else {
            write(getClassName());
         }
         write(" - ");
      }
   }

   /**
    * <p>Debug printing is disabled; the argument is ignored.</p>
    * 	
    * @param s String
    */
   public void print(String s)
   {
   }

   /**
    * <p>Debug printing is disabled; the argument is ignored.</p>
    * 	
    * @param s String
    */
   public void println(String s)
   {
   }

   /**
    * <p>Debug printing is disabled; the argument is ignored.</p>
    * 	
    * @param o Object
    */
   public void print(Object o)
   {
   }

   /**
    * <p>Debug printing is disabled; the argument is ignored.</p>
    * 	
    * @param o Object
    */
   public void println(Object o)
   {
   }

   /*
   * <p>Print a array of characters based on given scope offset and its length.</p>
   * 	
   * @param cbuf character array to read in
   * @param off offset by index to begin reading from.
   * @param len upper/max # of characters to read.
   */
   public void println(char[] cbuf, int off, int len)
   {
      println(cbuf, off, len, "buf", true);
   }

   /*
   * <p>Print a array of characters based on given scope offset and its length.</p>
   * 	
   * @param cbuf character array to read in
   * @param off offset by index to begin reading from.
   * @param len upper/max # of characters to read.
   * @param numbered boolean flag to set numbering to the character array types
   */
   public void println(char[] cbuf,  int off, int len, String name, boolean numbered)
   {
      write(new StringBuffer().append("\t").append(name).append(" = ").toString());
      for ( int i = off; i < off + len; i++ ) {
         write(new StringBuffer().append("[").append(cbuf[ i ]).append("]").toString());
      }
      write("\n");
		
      if ( numbered ) {
         write(new StringBuffer().append("\t").append(name).append(" = ").toString());
         for ( int i = 0; i < len; i++ ) {
            write(new StringBuffer().append(" ").append(i % 10).append(" ").toString());
         }
         write("\n");
      }
   }
	
}
