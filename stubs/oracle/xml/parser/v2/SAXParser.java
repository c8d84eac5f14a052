/*
 * Stand-in for the maker's XML parser SAXParser (oracle.xml.parser.v2): a SAX1 parser that hands
 * parsing on to the JDK's SAX parser.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class SAXParser implements Parser
{
    private Parser m_parser;

    public SAXParser()
    {
        try
        {
            // This wraps the JDK factory's SAX1 adapter with that factory's default settings; the
            // maker's own parser settings, such as validation mode, are absent here.
            m_parser = SAXParserFactory.newInstance().newSAXParser().getParser();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public void setLocale(Locale locale) throws SAXException { m_parser.setLocale(locale); }
    public void setEntityResolver(EntityResolver resolver) { m_parser.setEntityResolver(resolver); }
    public void setDTDHandler(DTDHandler handler) { m_parser.setDTDHandler(handler); }
    public void setDocumentHandler(DocumentHandler handler) { m_parser.setDocumentHandler(handler); }
    public void setErrorHandler(ErrorHandler handler) { m_parser.setErrorHandler(handler); }
    public void parse(InputSource source) throws SAXException, IOException { m_parser.parse(source); }
    public void parse(String systemId) throws SAXException, IOException { m_parser.parse(systemId); }
}
