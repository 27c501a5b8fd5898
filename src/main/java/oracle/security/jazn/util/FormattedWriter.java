package oracle.security.jazn.util;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

public class FormattedWriter extends FilterWriter
{
   /*
   ** Instance fields.
   */
   
   private int _indentationLevel ;
   private String _prefix;

   public FormattedWriter(Writer writer, int indentationLevel)
   { 
      super(writer);
      _indentationLevel = indentationLevel ;
   }
                    
  /**
   * Get the indentation level for the xml.
   */
   private int getIndentationLevel()
   {
      return _indentationLevel;
   }
 
  /**
   * Get the prefix to add to each line of the xml.
   */
   private String getPrefix()
   {
      String prefix = "";
      if(getIndentationLevel() > 0){
         StringBuffer sb = new StringBuffer ();
         for(int i = 0; i < getIndentationLevel() ; i++){
            sb.append('\t');
         }
         prefix = sb.toString();
      }
      return prefix;
   }

  /**
   * Write the prefix.
   */
   private void writePrefix()
      throws java.io.IOException
   {
      if ( getIndentationLevel() > 0 )
      {
         super.write ( getPrefix());
      }
   }

  /**
   * Write a string.
   *
   * @param  s The string to be written.
   */
   
   public void write(String s)
       throws java.io.IOException
   {
        writePrefix();
        super.write ( s );
   }
   
  /**
   * Write the string as an XML comment.
   */
   public void writeComment(String s)
      throws java.io.IOException
   {
      StringBuffer sb = new StringBuffer("<!-- ");
      sb.append(s);
      sb.append(" -->");
      write(sb.toString());
   }

  /**
   * Write the string as an XML comment followed by a line feed.
   */
   public void writeCommentLn(String s)
      throws java.io.IOException
   {
      writeComment(s);
      writeln();
   }

   /**
    * Write a line feed.
    */
   public void writeln() 
      throws java.io.IOException
   {
      super.write ( (int) '\n' );
   }

   /**
    * Write a string followed by a line feed.
    */

   public void writeln(String s)
      throws java.io.IOException
   {
      writePrefix();
      super.write(s);
      write ( '\n' );
   }
}
