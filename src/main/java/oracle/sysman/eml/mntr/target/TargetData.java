package oracle.sysman.eml.mntr.target;

import oracle.cabo.style.CSSStyle;

/**
 * How the console shows a target's alerts: the styles of warning and critical counts.
 */
public class TargetData
{
  private static CSSStyle style(String color)
  {
    CSSStyle s = new CSSStyle();
    s.setProperty("color", color);
    s.setProperty("font-weight", "bold");
    return s;
  }

  public static CSSStyle getWarningStyle()
  {
    return style("#cc9900");
  }

  public static CSSStyle getCriticalStyle()
  {
    return style("#cc0000");
  }
}
