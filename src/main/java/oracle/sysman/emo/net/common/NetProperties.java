package oracle.sysman.emo.net.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The NetProperties file of an Oracle home: which network components and protocols are
 * installed, each as NAME=YES or NAME=NO.
 */
public class NetProperties extends Properties
{
  public NetProperties(InputStream in) throws IOException
  {
    load(in);
  }

  /**
   * True when the component's value is YES, in any case.
   */
  public boolean isComponentInstalled(String component)
  {
    return "YES".equalsIgnoreCase(getProperty(component));
  }
}
