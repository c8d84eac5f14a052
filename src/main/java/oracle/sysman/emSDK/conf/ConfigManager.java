package oracle.sysman.emSDK.conf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;

/**
 * The console's settings: console.properties on the class path, where a Java system property of
 * the same name takes precedence.
 */
public class ConfigManager
{
  public static final String SETTINGS_FILE = "console.properties";

  private static ConfigManager instance;

  private final Properties props = new Properties();

  private ConfigManager()
  {
    InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
    try
    {
      if (in != null)
      {
        props.load(in);
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read " + SETTINGS_FILE + ": " + e);
    }
  }

  public static synchronized ConfigManager getInstance(ServletContext context)
  {
    if (instance == null)
      instance = new ConfigManager();
    return instance;
  }

  public String getProperty(String name)
  {
    String value = System.getProperty(name);
    return (value != null) ? value : props.getProperty(name);
  }

  public int getIntProperty(String name, int defaultValue)
  {
    String value = getProperty(name);
    try
    {
      return (value == null) ? defaultValue : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  /** The setting as a Boolean ("true" in any case is TRUE); defaultValue when it is not set. */
  public Boolean getBooleanProperty(String name, Boolean defaultValue)
  {
    String value = getProperty(name);
    return (value == null) ? defaultValue : Boolean.valueOf(value.trim());
  }
}
