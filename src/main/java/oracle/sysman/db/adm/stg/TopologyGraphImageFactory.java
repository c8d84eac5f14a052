/*
 * Serves a storage topology picture as a GIF. getImage returns null without writing anything when
 * TopologyController gives no EM connection or the "graphid" property is missing or unknown.
 * Otherwise it takes the TopologyGraph bean from the session attribute "graphBean", asks it for
 * either the full graph or the master navigation view, and encodes that image straight into the
 * servlet response. Every path returns null, so the client gets the image only through that direct
 * write.
 */
package oracle.sysman.db.adm.stg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.charts.codec.GIFEncoder;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.util.jdbc.EMConnection;

public class TopologyGraphImageFactory implements ImageFactory
{
  /**
   * Ids that the "graphid" image property selects, compared as their decimal strings "1" and "2".
   */
  public static final int MASTER_VIEW     = 1;
  public static final int TOPOLOGY_GRAPH  = 2;

  public DynamicImage getImage(DynamicImageContext imageContext, Properties imageProperties)
  {
    try
    {
      BufferedImage image = null;

      HttpServletRequest request = imageContext.getHttpServletRequest();
      EMConnection conn = TopologyController.getEMConnection(request);
      if (conn == null)
        return null;

      String graphId = imageProperties.getProperty("graphid");
      if (graphId == null)
        return null;
      
      // Appending "" turns the int constant into its string form, so graphid "2" matches
      // TOPOLOGY_GRAPH.
      if (graphId.equals(TopologyGraphImageFactory.TOPOLOGY_GRAPH+"")) 
      {
        image = getTopologyGraph(request);
      }
      else if (graphId.equals(TopologyGraphImageFactory.MASTER_VIEW+""))
      {
        image = getMasterView(request);
      }
      else
        return null;
   
      HttpServletResponse response = imageContext.getHttpServletResponse();
      java.io.OutputStream out = (OutputStream) response.getOutputStream();
      GIFEncoder encoder = new GIFEncoder(out);
      // An IOException while getting the stream or encoding is caught and ignored, so a broken
      // write leaves a partial or empty response.
      encoder.encode(image);
    }
    catch (IOException e)
    {
    }
    return null;
  }

  /**
   * The name under which this factory's images are requested.
   */
  public String getName() {
    return "database/storage/TopologyGraph";
  }

  private BufferedImage getTopologyGraph(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    TopologyGraph graph = (TopologyGraph)session.getAttribute("graphBean");
    return graph.getGraphImage();
  }

  private BufferedImage getMasterView(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    TopologyGraph graph = (TopologyGraph)session.getAttribute("graphBean");
    return graph.getNavCompImage();
  }
}
