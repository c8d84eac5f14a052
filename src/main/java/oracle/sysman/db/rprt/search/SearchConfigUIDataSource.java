/*
 * Adapts a SearchConfigDataSource table for display. It turns cells of the database, host and
 * tablespace columns into console links, hides the last column, and gives each cell a 16 by 16
 * image. The wrapped source sits in the inherited twoDDataSource field and is cast to
 * SearchConfigDataSource in each call, so it must be of that type. setRequestObject forwards the
 * servlet request to that source.
 */
package oracle.sysman.db.rprt.search;

import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;

/**
  * UI data source for the SearchConfig report table.
*/
public class SearchConfigUIDataSource  
  extends SimpleTableUIDataSource 
  implements SearchConfigConstants
{
  
  public SearchConfigUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource); 
    // Rendering starts from row 0, so the first page shows the top of the result set.
    this.setIndexOfFirstVisibleRow(0);
  }

  /**
   * Builds a link from the clicked cell's value and the same row's database name. It returns null
   * when there is no source or the column is not the database, host or tablespace column. The
   * database column is checked first, so if two of those indexes were equal the database link
   * would win.
   */
  public String getUrlAt( int rowIndex, int  columnIndex )
  {
    if(twoDDataSource != null)
    {
      int dbColumn = 
              ((SearchConfigDataSource) twoDDataSource).getDbColumnIndex();
      String console = 
              ((SearchConfigDataSource) twoDDataSource).getConsolePath();
      String target = 
              ((SearchConfigDataSource) twoDDataSource)
              .getDataAt(rowIndex,columnIndex).toString(); 
      // The database name is read even for host and tablespace cells because only the tablespace
      // link uses it, as its target.
      String dbName = 
              ((SearchConfigDataSource) twoDDataSource)
              .getDataAt(rowIndex,dbColumn).toString();
      if(target != null)
      {
        //Remove all leading or trailing spaces from this column value  
        target = SearchConfigUtil.trimReqParam(target);
        if(columnIndex == 
                ((SearchConfigDataSource) twoDDataSource).
                getDbColumnIndex())   
        {  
          // The target type lives in the last column, the same one isColumnHidden hides. The
          // greater-than-zero test means a one-column source is never read for a type.
          int     targetTypeColumn = 
                        ((SearchConfigDataSource) twoDDataSource).
                        getColumnCount() - 1;
          String  targetType = "oracle_database"; 
          String  type = null;               

          if(targetTypeColumn > 0)
          {   
            type = ((SearchConfigDataSource) twoDDataSource)
                    .getDataAt(rowIndex,targetTypeColumn).toString();          
          } 
          // A null or empty type keeps the oracle_database default; for example, " rac_database "
          // trims to "rac_database" and selects the RAC sitemap below.
          if(type != null && type.length() > 0)
          {
            targetType = type.trim();  
          }    
          // These become the query parameters of the link, opening the target's page with its load
          // event on page 1.
          HashMap prop = new HashMap();
          prop.put("target",target);
          prop.put("type", targetType);
          prop.put("event", "doLoad");
          prop.put("pageNum", "1");         
          if("rac_database".equals(targetType))
          {
            return URLUtil.getURL(console + "/rac/racSitemap", prop);
          }
          else
          {
            return URLUtil.getURL(console + "/database/" +
                            "instance/sitemap", prop);
          }
        }
        else if(columnIndex == 
                ((SearchConfigDataSource) twoDDataSource)
                .getHostColumnIndex()) 
        {
          // PageUtil.getDestination takes a Hashtable here, not the HashMap used for URLUtil, and
          // is given null as its third argument.
          Hashtable prop = new Hashtable(); 
          prop.put("target",target);
          prop.put("type", "host");

          return PageUtil.getDestination(
                              console + "/" + "monitoring/hostOverview",
                              prop, 
                              null);
        }
        else if(columnIndex == 
                ((SearchConfigDataSource) twoDDataSource).getTbspColumnIndex())
        {
          // Here the cell value is the tablespace and the row's database name is the target, with
          // the type fixed to oracle_database. The cancel link returns to the search page with
          // searchType=tbsp.
          HashMap prop = new HashMap();
          prop.put("target",dbName);
          prop.put("type","oracle_database");
          prop.put("tablespace",target);
          prop.put("event", "setSession");
          prop.put("cancelURL", console + "/database/" +
                                         "reports/search/search" + 
                                         "?searchType=tbsp"); 

          return URLUtil.getURL(console + 
                          "/database/" + "reports/search/search",prop);
        }
      }
    }
    return null;
  }


  //hide the last column since it holds the target type
  public boolean isColumnHidden(int columnIndex)
  {
     // With five columns, index 4 is hidden; without a source, no column is hidden.
     return (twoDDataSource != null) && 
             (columnIndex == twoDDataSource.getColumnCount() - 1);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
     // Unlike the other methods, this one has no null check on the source.
     return ((SearchConfigDataSource) twoDDataSource)
             .getImageAt(rowIndex,columnIndex);
  }

  public String getImageWidthAt(int rowIndex, int columnIndex)
  {
     // Each image has the same fixed size, given as a string.
     return "16";
  }

  public String getImageHeightAt(int rowIndex, int columnIndex)
  {
     return "16";
  }
  
  public void setRequestObject(HttpServletRequest request)     
  {
     // A null request or a missing source is ignored and nothing is forwarded.
     if(twoDDataSource != null && request != null)
     {
       ((SearchConfigDataSource) twoDDataSource).setRequestObject(request);
     }
  }

}
