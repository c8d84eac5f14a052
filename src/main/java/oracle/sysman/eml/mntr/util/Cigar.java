package oracle.sysman.eml.mntr.util;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * A "cigar": a bar of 100 pixels that shows how much of a total is used, as two images, the used
 * part (img0) and the free part (img1), each with its source, width and height.
 */
public class Cigar
{
  public static final int WIDTH = 100;
  public static final String HEIGHT = "10";

  /**
   * Puts into data the images of the bar for used of total (numbers as text); a used or total
   * that is not a number counts as 0.
   */
  public static void getCigarData(HttpServletRequest request, Hashtable data, String used,
                                  String total)
  {
    double u = number(used);
    double t = number(total);
    int usedWidth = t <= 0 ? 0 : (int)Math.round(WIDTH * Math.min(1, Math.max(0, u / t)));
    String images = request.getContextPath() + "/images/";
    data.put("img0Src", images + "cigarUsed.gif");
    data.put("img0Width", String.valueOf(usedWidth));
    data.put("img0Height", HEIGHT);
    data.put("img1Src", images + "cigarFree.gif");
    data.put("img1Width", String.valueOf(WIDTH - usedWidth));
    data.put("img1Height", HEIGHT);
  }

  private static double number(String s)
  {
    try
    {
      return s == null ? 0 : Double.parseDouble(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }
}
