/*
 * Checks that the encoder turns each HTML-special character into a decimal numeric character
 * reference and leaves plain text unchanged.
 */
package oracle.security.jazn.css;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HTMLLatin1CharEncoderTest
{
    @Test
    public void encodesTheHtmlSpecialCharacters()
    {
        HTMLLatin1CharEncoder enc = new HTMLLatin1CharEncoder();
        assertEquals("a&#60;b&#62;&#34;c", enc.process("a<b>\"c"));
        assertEquals("&#39;&#37;&#59;&#40;&#41;&#38;", enc.process("'%;()&"));
        assertEquals("plain text", enc.process("plain text"));
    }
}
