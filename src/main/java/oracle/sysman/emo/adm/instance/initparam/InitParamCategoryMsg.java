package oracle.sysman.emo.adm.instance.initparam;

import java.util.ResourceBundle;

/**
 * Turns the category that InitParametersCategory gives a parameter into the
 * key of its name in oracle.sysman.db.rsc.inst.InitParametersMsg, which the
 * parameter tables look up. A parameter with no known category is shown
 * under Miscellaneous.
 */
public class InitParamCategoryMsg
{
  public static final String MISC = "CATEGORY_MISC";

  private static ResourceBundle s_bundle = null;

  public static String getMsgItem(String category)
  {
    if (s_bundle == null)
      s_bundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.InitParametersMsg");
    if (category == null || !category.startsWith("CATEGORY_") || !s_bundle.containsKey(category))
      return MISC;
    return category;
  }
}
