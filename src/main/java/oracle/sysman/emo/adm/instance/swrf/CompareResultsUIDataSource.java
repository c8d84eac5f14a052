/*
 * Supplies the table UI for comparing two runs row by row: the two compare columns draw a
 * horizontal bar from image items, while other columns pass through to the wrapped table data
 * source. For a compare column, each image, width and height lookup asks the bean for that row's
 * ratio, using the false flag for the first column and true otherwise. It scales that ratio
 * against the bean's maximum ratio through getSimpleCigarData and picks one image slot. The bean
 * and context path must be set before rendering, since those lookups read them directly.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.share.util.IntegerUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class CompareResultsUIDataSource extends SimpleTableUIDataSource {

    /**
     * Column positions 0 to 8; isColumnHidden relies on their numeric spacing, so renumbering them
     * changes which columns it hides.
     */
    public final static int UI_COLUMN_NAME = 0;

    public final static int UI_COLUMN_FIRST_COMPARE = 1;

    public final static int UI_COLUMN_SECOND_COMPARE = 2;

    public final static int UI_COLUMN_FIRST_VALUE = 3;

    public final static int UI_COLUMN_SECOND_VALUE = 4;

    public final static int UI_COLUMN_FIRST_SEC = 5; 
    
    public final static int UI_COLUMN_SECOND_SEC = 6; 
    
    public final static int UI_COLUMN_FIRST_TRANS = 7;   

    public final static int UI_COLUMN_SECOND_TRANS = 8;  
    
    /**
     * Prefix for the image URLs built by getSimpleCigarData.
     */
    private String m_contextPath = "";

    private Locale m_locale ;

    private CompareResults m_bean = null;

    public final static int BLOCKSIZE = 25;

    public void setContextPath(String contextPath) {
        m_contextPath = contextPath;
    }

    public void setBean(CompareResults bean) {
        m_bean = bean;
    }


    protected Locale getLocale() {
        return m_locale;
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    public CompareResultsUIDataSource(CompareResultsDataSource tableDataSource) {
        super(tableDataSource);
        // Resets the inherited first-visible-row index to -1 right after the superclass
        // constructor has run.
        indexOfFirstVisibleRow = -1;
    }

    public Object getDataAt(int rowIndex, int columnIndex) {
        return super.getDataAt(rowIndex, columnIndex);
    }


    public String getFormValueName(int columnIndex) {
        return "Object";
    }

    /**
     * Returns the image URL for one of the four items of a compare cell, filling a fresh table on
     * each call so nothing carries over between rows. The first compare column swaps items 0 and
     * 1, so the img1 entry, which covers the rest of the 150-pixel width, comes before the bar;
     * the other column draws the bar first.
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex) {
            Hashtable data = new Hashtable();

            String usedPctStr = "0";
        
        if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
            usedPctStr = m_bean.getRatioValue(rowIndex, false);        
        } else {
            usedPctStr = m_bean.getRatioValue(rowIndex, true);
        }
                
            // The boolean result is ignored. On failure the table stays empty and every item below
            // returns null. When the value rounds to zero only img0 is set, so the items mapped to
            // img1 return null.
            getSimpleCigarData(m_contextPath, data, usedPctStr, m_bean.getMaxRatioValue());
            switch (itemIndex) {          
                    case 0:            
                                if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                    return (String)data.get("img1Src");
                                } else {
                                    return (String)data.get("img0Src");
                                }


                case 1:
                                if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                    return (String)data.get("img0Src");
                                } else {
                                    return (String)data.get("img1Src");
                                    
                                }      
                // Items 2 and 3 look up keys that getSimpleCigarData never writes, so they return
                // null.
                case 2:
                            return (String) data.get("img2Src");             
                case 3:
                            return (String) data.get("img3Src");            
            }
            return null;
    }

    /**
     * Same ratio lookup and item mapping as getImageAt, but returning width strings; with a
     * 75-pixel bar, items 0 and 1 both give "75".
     */
    public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex) {
        Hashtable data = new Hashtable();
        String usedPctStr = "0";
        if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
            usedPctStr =  m_bean.getRatioValue(rowIndex, false);   
        } else {            
            usedPctStr = m_bean.getRatioValue(rowIndex, true);            
        }
                                
            getSimpleCigarData(m_contextPath, data, usedPctStr, m_bean.getMaxRatioValue());
            switch (itemIndex) {
                case 0:
                            if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                return (String)data.get("img1Width");
                            } else {
                                return (String)data.get("img0Width");
                            }

                case 1:
                            if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                return (String)data.get("img0Width");
                            } else {
                                return (String)data.get("img1Width");
                            }
                    
                case 2:
                            return (String) data.get("img2Width");              
                case 3:
                            return (String) data.get("img3Width");
                }

            return null;
    }

    /**
     * Height counterpart of getImageAt; every entry getSimpleCigarData writes has height "15".
     */
    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex) {
        Hashtable data = new Hashtable();
        String usedPctStr = "0";
        if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
            usedPctStr =  m_bean.getRatioValue(rowIndex, false);   
        } else {            
            usedPctStr = m_bean.getRatioValue(rowIndex, true);            
        }
            
            
            getSimpleCigarData(m_contextPath, data, usedPctStr, m_bean.getMaxRatioValue());
            switch (itemIndex) {
                case 0:
                            if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                return (String)data.get("img1Height");
                            } else {
                                return (String)data.get("img0Height");
                            }

                case 1:
                            if (columnIndex == UI_COLUMN_FIRST_COMPARE) {
                                return (String)data.get("img0Height");
                            } else {
                                return (String)data.get("img1Height");
                                
                            }
                case 2:
                            return (String) data.get("img2Height");             
                case 3:
                            return (String) data.get("img3Height");
                }
            return null;
    }

    public int getItemCount(int columnIndex) {
        // The cigar bar graph is composed of 4 image items.
        if (columnIndex == UI_COLUMN_SECOND_COMPARE || columnIndex == UI_COLUMN_FIRST_COMPARE)
                       return 4;
        // Non-bar columns report -1 items rather than 0.
        return -1;
    }

    public int getItemSpacing(int columnIndex) {
        return 0;
    }

    /**
     * Every item in every column reports the same type code.
     */
    public int getItemType(int columnIndex, int itemIndex) {
        return 101;
    }


    /**
     * Subtracting UI_COLUMN_SECOND_COMPARE shifts the index by two before comparing. The
     * per-second columns 5 and 6 (5 - 2 = 3, 6 - 2 = 4) are hidden when the bean reports
     * transactions selected. The per-transaction columns 7 and 8 (7 - 2 = 5, 8 - 2 = 6) are hidden
     * otherwise. Columns 0 to 4 are never hidden.
     */
    public boolean isColumnHidden(int columnIndex) {
        if (((columnIndex - UI_COLUMN_SECOND_COMPARE) == UI_COLUMN_FIRST_VALUE || 
            (columnIndex - UI_COLUMN_SECOND_COMPARE) == UI_COLUMN_SECOND_VALUE) &&
            m_bean.getTransSelected())
            return true;
        else if (((columnIndex - UI_COLUMN_SECOND_COMPARE) == UI_COLUMN_FIRST_SEC|| 
                 (columnIndex - UI_COLUMN_SECOND_COMPARE) == UI_COLUMN_SECOND_SEC)&&
                  !m_bean.getTransSelected())
            return true;
        else
            return false;
    }

    /**
     * The second compare column gets its own alignment code; all other columns share one.
     */
    public int getColumnAlignment(int columnIndex) {
        if (columnIndex == UI_COLUMN_SECOND_COMPARE)
            return 201;
        else
            return 200;            
        
    }

    /**
     * Returns text only for bar cells whose two ratios both equal the exact string "0". Any other
     * cell, or a ratio written as "0.0", gets null.
     */
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex) {                
        if ((columnIndex == UI_COLUMN_FIRST_COMPARE || columnIndex == UI_COLUMN_SECOND_COMPARE)) {
          ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
              getLocale());
          if ("0".equals(m_bean.getRatioValue(rowIndex, true)) && "0".equals(m_bean.getRatioValue(rowIndex, false))) {
              return rb.getString("VALUE_SAME");
          }        
        } 
        return null;
    }
    /**
     * Scales curStr against thrStr onto a 150-pixel bar and stores source, width and height
     * strings in data under the img0 and img1 keys. Returns false and leaves data untouched when
     * either string is null, empty or not a float, or when the scaled value exceeds 150.
     */
    public static boolean getSimpleCigarData(String contextPath, Hashtable data, String curStr, String thrStr) {
        if (curStr == null || curStr.length() == 0 || thrStr == null || thrStr.length() == 0)
            return false;

        float current = 0, threshold = 0;
        try {
            current = Float.valueOf(curStr).floatValue();
            threshold = Float.valueOf(thrStr).floatValue();
        } catch (Exception e) {
            return false;
        }

        String path = contextPath + "/";
        // Pixels per unit, rounded to nearest. For example, current 30 against threshold 60 gives
        // k = 2.5 and val = (int)(75 + 0.5) = 75, so a 75-pixel bar plus a 75-pixel remainder.
        float k = 150.0F / threshold;
        // With threshold 0, k is infinite. A current of 0 then gives NaN, which casts to 0 and
        // draws the empty bar. A positive current casts to Integer.MAX_VALUE and returns false.
        int val = (int)(current * k + 0.5);

        int limit = 150;

        // When the value rounds to zero, img0 holds the t.gif image at the full 150 pixels and no
        // img1 entry is written.
        if (val == 0) {
            data.put("img0Src", path + "/cabo/images/t.gif");
            data.put("img0Width", IntegerUtils.getString(limit));
            data.put("img0Height", IntegerUtils.getString(15) );
        }
        else if (val > limit) {
            // The current value exceeds the threshold, so nothing is drawn.
            return false;
        }
        else {
            // img0 is the filled part and img1 the remainder, so in this branch their widths
            // always sum to 150.
            data.put("img0Src", path + "/images/bar2.gif");
            data.put("img0Width", IntegerUtils.getString(val));
            data.put("img0Height", IntegerUtils.getString(15));
            data.put("img1Src", path + "/cabo/images/t.gif");
            data.put("img1Width", IntegerUtils.getString(limit - val));
            data.put("img1Height", IntegerUtils.getString(15));
        }
        return true;
    }
    
}
