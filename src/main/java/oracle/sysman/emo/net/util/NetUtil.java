package oracle.sysman.emo.net.util;

import java.util.Locale;

import oracle.sysman.emo.net.LoginBean;

public class NetUtil
{
   /**
    * The feature class is named as a string so it is only ever loaded reflectively; this class
    * still works when it is absent.
    */
   private static String SERVICE_NAME_FEATURE_CLASS =
      "oracle.sysman.emo.net.util.ServiceNameFeature";

    /**
     * This method determines whether the service name feature class can be loaded.
     *
     * @return boolean return false only if the feature class is not found
     */
   public static boolean isServiceNameSupported()
   {
       try {
           Class serviceNameClass = Class.forName(SERVICE_NAME_FEATURE_CLASS);
       } catch (ClassNotFoundException ne)
       {
           return false;
           // return false when class not found
       }
       catch (Exception e)
       {
           // return true for all other exceptions
       }
       // Reached when loading succeeded or failed with any exception other than
       // ClassNotFoundException.
       return true;
   }

    /**
     * This method can get ServiceNameFeatureInterface
     *
     * @return ServiceNameFeatureInterface
     */
    public static ServiceNameFeatureInterface getServiceNameFeatureInterface()
    {
        try {
            Class serviceNameClass = Class.forName(SERVICE_NAME_FEATURE_CLASS);
            // A new instance is created on every call; failure to load, instantiate or cast all
            // yield null.
            ServiceNameFeatureInterface serviceNameInstance = (ServiceNameFeatureInterface)serviceNameClass.newInstance();
            return serviceNameInstance;
        } catch (Exception e)
        {
            // return null ServiceNameFeatureInterface
            return null;
        }

    }

    /**
     * This method can get LoginBean
     *
     * @return LoginBean
     */
    public static LoginBean getLDAPLogin(Locale locale)
    {
        try {
            Class serviceNameClass = Class.forName(SERVICE_NAME_FEATURE_CLASS);
            ServiceNameFeatureInterface serviceNameInstance = (ServiceNameFeatureInterface)serviceNameClass.newInstance();
            // Null here means the feature could not be loaded or instantiated.
            return serviceNameInstance.getLDAPLoginBean(locale);
        } catch (Exception e)
        {
            // return null LoginBean
            return null;
        }

    }
}
