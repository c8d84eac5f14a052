/*
 * Builds the cell links for a table of resolver rows backed by a ResolverDataSource. Each link is
 * a javascript call that opens a list-of-values popup. It points to the javaSource page or the
 * javaClass page, depending on the object type given at construction. It carries the row index and
 * passes on each non-null page-context value from the data source (target, type, pageName, sname,
 * oname) as URL-encoded query parameters.
 */
package oracle.sysman.emo.adm.schema.java;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ResolverUIDataSource 
       extends SimpleTableUIDataSource
{
   /**
    * Kept apart from the superclass reference so that getUrlAt can read the page-context getters.
    */
   private ResolverDataSource rds;
   private String javaObjectType = "";
   private String contextPath = "";

   ResolverUIDataSource(ResolverDataSource rds, String javaObjectType, String contextPath)
   {
      super(rds);
      this.rds = rds;
      this.javaObjectType = javaObjectType;
      this.contextPath = contextPath;
   }
   /**
    * The column argument is ignored. For example, row 3, type JAVASOURCE, context path "/em" and
    * only target "db1" set gives
    * javascript:launchLov('/em/console/database/schema/javaSource?event=selectResolverSchema&tablerow=3&target=db1',800,500).
    */
   public String getUrlAt(int r, int c)
   {
      StringBuffer params = new StringBuffer();
      if (rds.getTarget() != null)
         params.append("&target=").append(encodeParam(rds.getTarget()));
      if (rds.getType() != null)
         params.append("&type=").append(encodeParam(rds.getType()));
      if (rds.getPageName() != null)
         params.append("&pageName=").append(encodeParam(rds.getPageName()));
      if (rds.getSname() != null)
         params.append("&sname=").append(encodeParam(rds.getSname()));
      if (rds.getOname() != null)
         params.append("&oname=").append(encodeParam(rds.getOname()));
      String url = "";
      // This is an exact, case-sensitive match; any other value, including the empty default,
      // leads to the javaClass page.
      if (javaObjectType.equals("JAVASOURCE"))
         url = new StringBuffer().append("javascript:launchLov('").append(contextPath).append("/console/database/schema/javaSource").append("?event=selectResolverSchema&tablerow=").append(r).append(params.toString()).append("',800,500)").toString();
      else
         url = new StringBuffer().append("javascript:launchLov('").append(contextPath).append("/console/database/schema/javaClass").append("?event=selectResolverSchema&tablerow=").append(r).append(params.toString()).append("',800,500)").toString();

      return url;
   }

   /**
    * Encodes so that values containing &, = or spaces cannot break the query string. UTF-8 must be
    * supported by every Java platform, so the empty-string fallback is not reached in practice.
    */
   private static String encodeParam(String value)
   {
      try
      {
         return URLEncoder.encode(String.valueOf(value), "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         return "";
      }
   }
}
