/*
 * Builds a server-side, expandable tree diagram of an Oracle file or schema object and the layout
 * items beneath it, and paints it into two images: a 700 by 500 main view and a 175 by 75
 * navigator. A factory method records the request's host, port, scheme and locale, then
 * dbfCreateGraph pulls items from a TopologyDataSource, turns the root and its descendants into
 * nodes and links, and paints them, after which dbfCreateNavComp paints the navigator from the
 * same layout. The image map code handed to the page posts event strings such as panLeft or
 * navPanX=..Y=..; pan accepts exactly those strings, and nodeClickedOn takes a viz id to expand or
 * collapse a node. Each change goes through redraw, which repaints the main image first because
 * the navigator draws from the layout that paint leaves behind. Node icons are fetched over HTTP
 * from the same server, chosen through a static map keyed by item description or object type.
 */
package oracle.sysman.db.adm.stg;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.viz.nodenet.Node;
import oracle.viz.topview.NavigateTopology;
import oracle.viz.topview.TopologyWithControls;
import oracle.viz.topview.ds.DefaultDataSource;
import oracle.viz.topview.layout.HierarchicalLayout;
import oracle.viz.topview.layout.LayoutNodeContainer;
import oracle.viz.topview.types.ContentType;
import oracle.viz.topview.types.GlyphAttribute;
import oracle.viz.topview.types.LabelAttribute;
import oracle.viz.topview.types.LinkAttribute;
import oracle.viz.topview.types.LinkDesc;
import oracle.viz.topview.types.NodeAttribute;
import oracle.viz.topview.types.NodeDesc;
import oracle.viz.topview.types.TopologyAttribute;
import oracle.viz.topview.types.TopologyDesc;

/**
 * This class uses the TopologyWithControls
 * component in the oracle.viz.topview package.
 **/

public class TopologyGraph
{

   /**
    * Pixel size of the main graph image; it is also passed to graphComp.setSize so the component
    * lays out to exactly the buffer it paints into.
    */
   private int  graphWidth     = 700;
   private int  graphHeight    = 500;

   /**
    * Pixel size of the navigator image and of the NavigateTopology drawn into it.
    */
   private int  navWidth       = 175;
   private int  navHeight      = 75;

   /**
    * Replaced on every dbfCreateGraph call; drawing, zoom, orientation, offsets and expand state
    * all live in this component and its TopologyDesc.
    */
   private TopologyWithControls graphComp = null;
   private NavigateTopology m_navComp = null;
   /**
    * Data source of graphComp, kept so createChildren can add nodes and links after the initial
    * tree is built.
    */
   private DefaultDataSource  ds     = null;

   private LayoutItemList              m_dataList    = null;
   // Supplies the layout items shown in the graph.
   private TopologyDataSource          m_dataSrc     = null;

   /**
    * m_fileName is read only when m_isFile is true, while m_owner and m_oname are read only on the
    * schema-object path.
    */
   private String                      m_fileName    = null;
   private String                      m_otype       = null;
   /**
    * The buffers the page serves; redraw repaints into these same objects rather than replacing
    * them.
    */
   private BufferedImage               m_graphImage  = null;
   private BufferedImage               m_navCompImage = null;
   // To hold MessageResources
   private ResourceBundle              m_rb          = null;
   private EMConnection                m_connection  = null;

   private String                      m_protocol    = null;
   private int                         m_port;;
   private String                      m_host        = null;
   /**
    * Last zoom string passed to setZoomFactor; the default "100" matches the 1.0 factor that
    * dbfCreateGraph sets.
    */
   private String                      m_zoomFactor  = "100";
   /**
    * Last orientation code passed to setOrientation; the default "1" matches layout style 2 set in
    * dbfCreateGraph.
    */
   private String                      m_layoutRoot  = "1";

   /**
    * True for the file factory and set to false by the schema-object constructor; it picks the
    * data-source factory in addTree and the fallback icon in getItemImage.
    */
   private boolean                     m_isFile      = true;
   private String                      m_name        = "";
   private String                      m_owner       = "";
   private String                      m_oname       = "";

   /**
    * Object type strings used as keys in s_topologyImageMap; getItemImage looks them up either
    * from m_otype or from an item's uppercased description.
    */
   private static String TYPE_VOLUME               = "VOLUME";
   private static String TYPE_STRIPE_PLEX          = "STRIPE PLEX";
   private static String TYPE_MIRROR_PLEX          = "MIRROR PLEX";
   private static String TYPE_RAID5_PLEX           = "RAID5 PLEX";
   private static String TYPE_CONCAT_PLEX          = "CONCAT PLEX";
   private static String TYPE_SUBDISK              = "SUBDISK";
   private static String TYPE_HOST_DEVICE          = "HOST DEVICE";
   private static String TYPE_PHYSICAL_DISK        = "PHYSICAL DISK";
   private static String TYPE_SYMMETRIX_DEVICE     = "SYMMETRIX DEVICE";
   private static String TYPE_SYMMETRIX_HYPER      = "SYMMETRIX HYPER";
   private static String TYPE_SYMMETRIX_STRIPED_META = "SYMMETRIX STRIPED META";
   private static String TYPE_SYMMETRIX_CONCAT_META  = "SYMMETRIX CONCAT META";

   /**
    * Icon paths relative to the server root; initNodeDesc joins them with the request's scheme,
    * host and port.
    */
   private static String DATAFILE_TREE =
      "/em/images/database/storage/datafile.gif";
   private static String CONTROLFILE_TREE =
      "/em/images/database/storage/controlfile.gif";
   private static String REDOLOG_TREE =
      "/em/images/database/storage/rdlggrp.gif";
   private static String ARCHIVELOG_TREE =
      "/em/images/database/storage/archivelog.gif";

   // Storage images
   private static String IO_TOP_HOST_DEVICE        = "/em/images/database/storage/ioTopHostDevice.gif";
   private static String IO_TOP_PHYSICAL_DISK      = "/em/images/database/storage/ioTopPhyDisk.gif";
   /**
    * The stripe plex and RAID5 plex types share this one image.
    */
   private static String IO_TOP_STRIPED_PLEX       = "/em/images/database/storage/ioTopStripedNRaid5Plex.gif";
   private static String IO_TOP_SUB_DISK           = "/em/images/database/storage/ioTopSubDisk.gif";
   private static String IO_TOP_SYMMETRIX_DEVICE   = "/em/images/database/storage/ioTopSymDev.gif";
   private static String IO_TOP_SYMMETRIX_HYPER    = "/em/images/database/storage/ioTopSymHyper.gif";
   private static String IO_TOP_VOLUME             = "/em/images/database/storage/ioTopVolume.gif";
   private static String IO_TOP_MIRROR_PLEX        = "/em/images/database/storage/ioTopMirrorPlex.gif";
   private static String IO_TOP_RAID5_PLEX         = "/em/images/database/storage/ioTopStripedNRaid5Plex.gif";
   private static String IO_TOP_CONCAT_PLEX        = "/em/images/database/storage/ioTopConcatPlex.gif";
   private static String IO_TOP_SYMMETRIX_STRIPED_META   = "/em/images/database/storage/ioTopSymmetrixStripedMeta.gif";
   private static String IO_TOP_SYMMETRIX_CONCAT_META    = "/em/images/database/storage/ioTopSymmetrixConcatMeta.gif";

   // Schema object images
   private static String TABLE_TREE =
      "/em/images/database/schema/table.gif";
   private static String INDEX_TREE =
      "/em/images/database/schema/index.gif";


   // s_topologyImageMap to provide a map between the type
   // of object (OR) the description field in LayoutItem
   // to the icon that has to be used.
   private static Hashtable  s_topologyImageMap  = new Hashtable();

   /**
    * Runs once at class load. DATAFILE and TEMPFILE share one icon, and any description or type
    * without a key here gives getItemImage a null path.
    */
   static
   {
      // populate the hashtable that contains the mapping between the description
      // of the LayoutItem OR the objects type.

       s_topologyImageMap.put("DATAFILE",DATAFILE_TREE);
       s_topologyImageMap.put("TEMPFILE",DATAFILE_TREE);
       s_topologyImageMap.put("CONTROLFILE",CONTROLFILE_TREE);
       s_topologyImageMap.put("REDOLOG",REDOLOG_TREE);
       s_topologyImageMap.put("ARCHIVELOG",ARCHIVELOG_TREE);
       s_topologyImageMap.put("TABLE",TABLE_TREE);
       s_topologyImageMap.put("INDEX",INDEX_TREE);

       // Storage
       s_topologyImageMap.put( TYPE_VOLUME, IO_TOP_VOLUME );
       s_topologyImageMap.put( TYPE_STRIPE_PLEX, IO_TOP_STRIPED_PLEX );
       s_topologyImageMap.put( TYPE_MIRROR_PLEX, IO_TOP_MIRROR_PLEX );
       s_topologyImageMap.put( TYPE_RAID5_PLEX, IO_TOP_RAID5_PLEX );
       s_topologyImageMap.put( TYPE_CONCAT_PLEX, IO_TOP_CONCAT_PLEX );
       s_topologyImageMap.put( TYPE_SUBDISK, IO_TOP_SUB_DISK );
       s_topologyImageMap.put( TYPE_HOST_DEVICE, IO_TOP_HOST_DEVICE );
       s_topologyImageMap.put( TYPE_PHYSICAL_DISK, IO_TOP_PHYSICAL_DISK );
       s_topologyImageMap.put( TYPE_SYMMETRIX_DEVICE, IO_TOP_SYMMETRIX_DEVICE );
       s_topologyImageMap.put( TYPE_SYMMETRIX_HYPER, IO_TOP_SYMMETRIX_HYPER );
       s_topologyImageMap.put( TYPE_SYMMETRIX_STRIPED_META, IO_TOP_SYMMETRIX_STRIPED_META);
       s_topologyImageMap.put( TYPE_SYMMETRIX_CONCAT_META, IO_TOP_SYMMETRIX_CONCAT_META);
   }
    // Factory Method for supplying a object for an oracle file
    // argument 
    // The graph would start with a root node provided in the 
    // argument.
   public static TopologyGraph getInstanceForOraFiles(PageInfo pageInfo,
                                                      String  f_name,
                                                      String  f_type)
   {
      // The returned object already holds painted graph and navigator images, since the
      // constructor builds and draws both.
      return new TopologyGraph(pageInfo, f_name,f_type);
   }

   private TopologyGraph(PageInfo pageInfo, String  f_name,String f_type)
   {
      // Host, port and scheme are captured here so initNodeDesc can fetch icons from the same
      // server that received the request.
      HttpServletRequest request = pageInfo.getServletRequest();
      // to get the message resources
      m_rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
      m_host = request.getServerName();
      m_port = request.getServerPort();
      m_protocol = request.getScheme();
      m_fileName = f_name;
      m_otype = f_type;
      m_connection = DBController.getEMConnection(request);
      // The order matters: dbfCreateNavComp reads the layout container left by the paint at the
      // end of dbfCreateGraph.
      dbfCreateGraph();
      dbfCreateNavComp();
   }

   // Factory method for supplying an object for an schema object
   // argument.
   public static TopologyGraph getInstanceForSchemaObjects(PageInfo pageInfo,
                                                           String sname,
                                                           String oname,
                                                           String otype)
   {
      return new TopologyGraph(pageInfo, sname, oname, otype);
   }

   private TopologyGraph(PageInfo pageInfo,
                         String sname,
                         String oname,
                         String otype)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      // to get the message resources
      m_rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
      m_host = request.getServerName();
      m_port = request.getServerPort();
      m_protocol = request.getScheme();
      // Owner and object name are joined with a dot, so owner APP and object ORDERS give
      // "APP.ORDERS".
      m_name = sname + "." + oname;
      m_owner = sname;
      m_oname = oname;
      m_otype = otype;
      // Must be set before dbfCreateGraph runs, because addTree reads it to choose the
      // schema-object data source.
      m_isFile = false;
      m_connection = DBController.getEMConnection(request);
      dbfCreateGraph();
      dbfCreateNavComp();
   }

  // Files are named by their file name, schema objects by their object name.
   public String getObjectName()
   {
      if(m_isFile)
      {
        return m_fileName;
      }
      else
      {
        return m_oname;
      }
   }

   public String getObjectType()
   {
      return m_otype;
   }

   public String getOwner()
   {
      return m_owner;
   }

   public boolean getIsFile()
   {
      return m_isFile;
   }

   public BufferedImage getGraphImage()
   {
      return m_graphImage;
   }

   public BufferedImage getNavCompImage()
   {
      return m_navCompImage;
   }

   public TopologyDataSource getTopologyDataSource()
   {
       return m_dataSrc;
   }

   public void setTopologyDataSource(TopologyDataSource data)
   {
     // A null argument leaves the current source in place. addNodeChildren reads a new source at
     // once, but the tree is rebuilt from it only when dbfCreateGraph runs again, since addTree
     // keeps any non-empty m_dataSrc.
     if(data != null)
     {
        this.m_dataSrc = data;
     }
   }
   // Responsible for tree creation
   public void dbfCreateGraph()
   {
      // Each call starts from a fresh image, graph component and navigator, so expand state,
      // offsets, zoom and orientation from an earlier build are dropped, while m_zoomFactor and
      // m_layoutRoot keep their last strings.
      m_graphImage  = new BufferedImage(graphWidth, graphHeight, BufferedImage.TYPE_BYTE_INDEXED);
      graphComp = new TopologyWithControls();
      m_navComp = new NavigateTopology(navWidth, navHeight, 4, 2);
      Graphics2D graphics = m_graphImage.createGraphics();
      TopologyDesc graphD = graphComp.getTopologyDesc();
      // set graph properties;
      graphD.setZoomFactor( 1.0);
      graphD.setTopologyAttribute( TopologyAttribute.ANTIALIAS, Boolean.TRUE);
      // set the default layout manager.
      graphD.setLayoutManager(new HierarchicalLayout(graphD));
      HierarchicalLayout.HierarchicalLayoutDesc layoutD = (HierarchicalLayout.HierarchicalLayoutDesc)graphD.getLayoutManager().getLayoutDesc();
      // Style 2 is the one setOrientation selects for root position "1".
      layoutD.setLayoutStyle( 2);
      layoutD.setConstantNodeWidthInLevel( true);
      NodeDesc defND = graphD.getDefaultNodeDesc();
      defND.setNodeAttribute( NodeAttribute.BACKGROUNDCOLOR, Color.white);
      defND.setNodeAttribute( NodeAttribute.STYLE, NodeAttribute.STYLE_NO_BORDER);
      // Part slot 5 holds the expand/collapse glyph; setImageMapCode, addTree and nodeClickedOn
      // use the same slot, and a node shows this plus glyph until one of them changes it.
      defND.setNodeContent( ContentType.GLYPH, GlyphAttribute.GLYPH_PLUS, 5, true);
      NodeDesc.LabelDesc labelD = (NodeDesc.LabelDesc)defND.getContentDescriptor( ContentType.LABEL);
      labelD.setLabelAttribute( LabelAttribute.FONT, new Font("Times", Font.BOLD, 12));
      labelD.setLabelAttribute( LabelAttribute.SLICELENGTH, new Integer(20));
      labelD.setLabelAttribute( LabelAttribute.TRUNCLENGTH, new Integer(40));
      labelD.setLabelAttribute( LabelAttribute.TRUNCPOSITION, LabelAttribute.TRUNCPOSITION_SHOW_SPLIT);
      LinkDesc defLD = graphD.getDefaultLinkDesc();
      defLD.setLinkAttribute( LinkAttribute.DRAWARROW, Boolean.FALSE);
      // Set the image mapcodes

      this.setImageMapCode();

      ds = (DefaultDataSource)graphComp.getDataSource();
      // addTree fills ds and returns the id to use as root; without layout data it returns the id
      // of a placeholder node.
      Object rootID = addTree(ds);

      if(rootID != null)
      {
         ds.setRoot( rootID);
      }
      else
      {
         // Taken only when the root id is null; the localized message is written at (200,200) into
         // the main image's graphics.
         graphics.drawString( m_rb.getString("NO_STGLAYOUT_INFO") ,
                                             200,
                                             200);
      }

      // draw the graph view.
      graphComp.setSize(graphWidth, graphHeight);
      // Paints into m_graphImage and leaves the last layout container that the navigator, both
      // image maps and redraw rely on.
      graphComp.drawBuffer(graphics);
   }
                  
   // Apply the zoom factor passed to the graph
   public void setZoomFactor(String size)
   {
      // Recognised strings are "40" to "160" in steps of 20, giving factors 0.4 to 1.6, plus "Best
      // fit"; any other non-null string redraws at 1.0 while m_zoomFactor still records that
      // string. A null size changes nothing.
      TopologyDesc graphD = graphComp.getTopologyDesc();
      if(size != null)
      {
          m_zoomFactor = size;
          // Best fit is cleared first so an explicit factor takes effect; only the "Best fit"
          // branch turns it back on.
          graphD.setZoomBestFit(false);
         if(size.equals("40"))
         {
            graphD.setZoomFactor( .4);
            redraw();
         }
         else if(size.equals("60"))
         {
            graphD.setZoomFactor( .6);
            redraw();
         }
         else if(size.equals("80"))
         {
            graphD.setZoomFactor( .8);
            redraw();
         }
         else if(size.equals("100"))
         {
            graphD.setZoomFactor( 1.0);
            redraw();
         }
         else if(size.equals("120"))
         {
            graphD.setZoomFactor( 1.2);
            redraw();
         }
         else if(size.equals("140"))
         {
            graphD.setZoomFactor( 1.4);
            redraw();
         }
         else if(size.equals("160"))
         {
            graphD.setZoomFactor( 1.6);
            redraw();
         }
         else if (size.equals("Best fit"))
         {
            graphD.setZoomBestFit(true);
            redraw();
         }
         else
         {
            graphD.setZoomFactor( 1.0);
            redraw();
         }
      }
   }

   // Apply the orientation passed to the graph
   public void setOrientation(String rootPos)
   {
      // Position codes "1" to "4" map to layout styles 2, 3, 0 and 1, and the input is trimmed
      // first, so " 2 " selects style 3. An unknown code is still stored in m_layoutRoot but
      // triggers no redraw; null is ignored.
      TopologyDesc graphD = graphComp.getTopologyDesc();
      HierarchicalLayout.HierarchicalLayoutDesc layout = (HierarchicalLayout.HierarchicalLayoutDesc) graphD.getLayoutManager().getLayoutDesc();
      if(rootPos != null)
      {
         rootPos = rootPos.trim();
         m_layoutRoot = rootPos;
         if(rootPos.equals("1"))
         {
            layout.setLayoutStyle( 2);
            redraw();
         }
         else if(rootPos.equals("2"))
         {
            layout.setLayoutStyle( 3);
            redraw();
         }
         else if(rootPos.equals("3"))
         {
            layout.setLayoutStyle( 0);
            redraw();
         }
         else if(rootPos.equals("4"))
         {
            layout.setLayoutStyle( 1);
            redraw();
         }
      }
   }
   
   // return the current root position
   public String getLayoutRoot()
   {
      return  m_layoutRoot;
   }

   // return the current zoom factor
   public String getZoomFactor()
   {
      return m_zoomFactor;
   }

   // Image map code for the navigator image
   public String getNavImageMapCodes()
   {
      // Map name "navMap" and index 0 pair with the navigator properties set at index 0 in
      // setImageMapCode; the map describes the layout from the most recent graph paint.
      return m_navComp.getImageMapCode("navMap",
                                     0,
                                     graphComp.getLastLayoutNodeContainer(),
                                     graphComp.getTopologyDesc());
   }

   // Should be used after dbfCreateGraph has been called
   private void dbfCreateNavComp()
   {
      // Called only from the constructors, right after dbfCreateGraph, since it reads that paint's
      // layout container. With no visual data the navigator image stays as freshly allocated.
      m_navCompImage = new BufferedImage(navWidth, navHeight, BufferedImage.TYPE_BYTE_INDEXED);
      Graphics navGraphics = m_navCompImage.createGraphics();

      LayoutNodeContainer lnc = graphComp.getLastLayoutNodeContainer();
      if( lnc.getVizData() != null && lnc.getVizData().size() > 0)
      {
         TopologyDesc graphD = graphComp.getTopologyDesc();
         m_navComp.drawBuffer( navGraphics, lnc, graphD);
      }
   }

   // To set the image map mouse and click handlers
   private void setImageMapCode()
   {
      // Pan controls 0 to 3 post panLeft, panRight, panUp and panDown, the exact strings pan
      // compares against.
      setPanProps();
      TopologyWithControls.ImageMapProperties imProp = new TopologyWithControls.ImageMapProperties();

      // Properties for the node image map

      imProp.onMouseOver = "window.status='$LABEL$'; return true;";
      imProp.alt = "$LABEL$";
      graphComp.setNodeImageMap(graphComp.getTopologyDesc().getDefaultNodeDesc(), imProp);

      // set the Expand_Collapse glyph event handler
      imProp = new TopologyWithControls.ImageMapProperties();
      // Attached to glyph slot 5 only, so clicking the plus or minus glyph posts an event that
      // starts with "expand" followed by the viz id token.
      imProp.onClick = "submitForm('foo',1,{'event':'expand$VIZID$'});return false;";
      imProp.alt = m_rb.getString("EXPAND") + "/" + m_rb.getString("COLLAPSE");
      imProp.hRef = "#";
      graphComp.setNodePartImageMap( graphComp.getTopologyDesc().getDefaultNodeDesc(), 5, true, imProp);

      // Now set the event handler for Nav components
      imProp = new TopologyWithControls.ImageMapProperties();
      imProp.onMouseOut = "";
      imProp.onMouseOver = "";
      // The posted text has the form navPanX=<x>Y=<y>, which pan recognises by its navPan prefix
      // and parseXPan and parseYPan split apart.
      imProp.onClick = "submitForm('foo',1,{'event':'navPanX=$PANX$Y=$PANY$'});return false;";
      imProp.hRef = "#";
      imProp.alt = m_rb.getString( "GOTO_GRID");
      m_navComp.setImageMapProperties(0, imProp);
   }


   // Image map code for the graph image
      public String getGraphImageMapCodes()
      {
         // Map name "nodeMap"; it is built from the last layout container, so a map fetched before
         // a redraw describes the earlier layout.
         return graphComp.getImageMapCode("nodeMap", graphComp.getLastLayoutNodeContainer(), graphComp.getTopologyDesc());
      }


      public void nodeClickedOn(String id)
      {
         // The literal string "null" is treated like a missing id; any other non-numeric text
         // makes the Integer constructor throw NumberFormatException.
         if(id != null && !id.equals("null"))
         {
            Integer nodeId = new Integer( id);
            if( nodeId != null)
            {
               Node n = graphComp.getDataNodeByVizId(nodeId);
               // An id with no matching node is ignored without a redraw.
               if (n == null) return;

               // Children are loaded and added before the toggle, so the first expand of a node
               // filled on demand already has children to show.
               addNodeChildren( n);
               boolean oldShowChildren = graphComp.getExpandNode( n);
               boolean newShowChildren = !oldShowChildren;
               graphComp.setExpandNode( n, newShowChildren);
               NodeDesc nodeD = graphComp.getNodeDesc( n);
               // Example: a collapsed node with children becomes expanded with a minus glyph, and
               // a second click collapses it back to plus; an expanded node with no children shows
               // no glyph.
               if( newShowChildren)
               {
                  if(graphComp.getHasChildren(n))
                  {
                     nodeD.setNodeContent( ContentType.GLYPH, GlyphAttribute.GLYPH_MINUS, 5, true);
                  }
                  else
                  {
                     nodeD.setNodeContent( ContentType.GLYPH, GlyphAttribute.GLYPH_NONE, 5, true);
                  }
               }
               else
               {
                  nodeD.setNodeContent( ContentType.GLYPH, GlyphAttribute.GLYPH_PLUS, 5, true);
               }
               redraw();
            }
         }
      }

     public void redraw()
     {

       // Each call takes new Graphics from the stored images, so the same BufferedImage objects
       // are repainted in place.
       graphComp.drawBuffer(m_graphImage.createGraphics());
       //supply the graphics context computed ourselves and not the ones from the previous drawBuffer calls
       m_navComp.drawBuffer(m_navCompImage.createGraphics(),
                                              graphComp.getLastLayoutNodeContainer(),
                                              graphComp.getTopologyDesc());
     }
   // Pan the graph image up, down, left and right

   public void pan(String size)
   {
     // The buttons shift the offset by 100 pixels: panUp adds 100 to the vertical offset and
     // panDown subtracts it, panLeft adds 100 to the horizontal offset and panRight subtracts it.
     // A navPan event sets both offsets outright, and any other string does nothing.
     int x = graphComp.getTopologyDesc().getHorizontalOffset();
     int y = graphComp.getTopologyDesc().getVerticalOffset();
     if(size.equals("panUp"))
     {
       graphComp.getTopologyDesc().setOffset(x, y+100);
       redraw();
       return;
     }
     else if(size.equals("panDown"))
     {
       graphComp.getTopologyDesc().setOffset(x, y-100);
       redraw();
       return;
     }
     else if(size.equals("panLeft"))
     {
       graphComp.getTopologyDesc().setOffset(x+100, y);
       redraw();
       return;
     }
     else if(size.equals("panRight"))
     {
       graphComp.getTopologyDesc().setOffset(x-100, y);
       redraw();
       return;
     }
     else if (size.startsWith("navPan"))
     {
       graphComp.getTopologyDesc().setOffset( parseXPan(size), parseYPan(size));
       redraw();
       return;
     }
   }

   // Parse the string from jsp
   private int parseXPan( String event)
   {
      // For "navPanX=120Y=45", X is at index 6, so the substring runs from 8 up to Y at 11 and
      // yields 120. Without an X the empty string makes the Integer constructor throw
      // NumberFormatException.
      String x = "";
      if (event.indexOf("X") !=  -1)
         x = event.substring( event.indexOf("X") + 2, event.indexOf("Y"));
      Integer X = new Integer(x);
      return X.intValue();
   }

   private int parseYPan( String event)
   {
      // Takes everything two characters past the first Y, so "navPanX=120Y=45" yields 45; a
      // missing Y likewise ends in NumberFormatException.
      String y = "";
      if (event.indexOf("Y") !=  -1)
         y = event.substring( event.indexOf("Y") + 2);
      Integer Y = new Integer(y);
      return Y.intValue();
   }

   // Construct a tree with the objects and extents.
   // The root has one link for each child

   private Object addTree( DefaultDataSource ds)
   {
     // A source that is missing or holds no items is replaced by one built from the connection and
     // the names captured in the constructor, with m_isFile choosing the factory.
     if( m_dataSrc == null || m_dataSrc.getData().size() == 0)
     {
        // Create a TopologyDataSource for oracle files or
        // for schema objects

        if(m_isFile)
        {
           m_dataSrc = TopologyDataSource.getInstanceForOraFiles(m_connection,
                                                             m_fileName,
                                                             m_otype);
         }
        else
        {
          m_dataSrc = TopologyDataSource.getInstanceForSchemaObjects(m_connection,
                                                                     m_owner,
                                                                     m_oname,
                                                                     m_otype);
        }
     }

     LayoutItemList dataList = m_dataSrc.getData();

     IOLayoutItem rootItem = null;
     // At least two items are needed to use the root; a list of zero or one item falls through to
     // the placeholder branch.
     if( dataList != null && dataList.size() > 1)
     {
        rootItem = dataList.getRoot();
     }

     if( rootItem != null)
     {
        // Node data ids are the items' integer indexes, the same keys createChildren uses for
        // every descendant.
        Node rootNode = ds.createNode( new Integer( rootItem.getIndex()), rootItem.getName());
        Object rootID = rootNode.getDataId();
        int childrenCount = rootItem.getChildrenCount();

        // set the properties for the rootNode.
        initNodeDesc(rootNode, rootItem);
        // A root without children returns here and keeps the default plus glyph.
        if( childrenCount <= 0) return rootID;
        else
        {
           // The root starts expanded with a minus glyph, and every item reachable through child
           // indexes is added in this one pass by createChildren's recursion.
           graphComp.setExpandNode( rootNode, true);
           NodeDesc nodeD = graphComp.getNodeDesc( rootNode);
           nodeD.setNodeContent(ContentType.GLYPH, GlyphAttribute.GLYPH_MINUS, 5, true);

           for( int j = 0; j < childrenCount; j++)
           {
              int index = rootItem.getChildAt(j);
              IOLayoutItem childItem = dataList.findLayoutItemWithIndex(index);
              // A child whose index is not found, or that has no name, is skipped along with its
              // whole subtree.
              if( childItem != null && childItem.getName() != null)
              {
                 createChildren( rootNode, childItem, dataList);
              }
           }
           return rootID;
        }
     }
     else
     {
        // no layout data: show a single placeholder node
        Node rootNode = ds.createNode( new Integer(-1), m_rb.getString("NO_STGLAYOUT_INFO"));
        Object fakeID = rootNode.getDataId();
        NodeDesc nodeD = graphComp.getNodeDesc(rootNode);
        nodeD.setNodeContent(ContentType.GLYPH , GlyphAttribute.GLYPH_NONE, 5, true);
        nodeD.setNodeAttribute(NodeAttribute.STYLE, NodeAttribute.STYLE_NO_BORDER);
        return fakeID;
     }
  }
  // Set the image and other properties for the node from the LayoutItem information
  private void  initNodeDesc( Node graphNode, IOLayoutItem itemNode )
  {
    NodeDesc nodeD = graphComp.getNodeDesc( graphNode);
    // Example: a value "HTTP/1.1" becomes "HTTP" here and then "http" in the URL below.
    String protocol = m_protocol;

    // m_protocol holds the request scheme, such as "https". Any part before a slash,
    // lowercased, gives the URL scheme.
    int slashIndex = m_protocol.indexOf("/");
    if(slashIndex != -1)
    {
       protocol = m_protocol.substring(0, m_protocol.indexOf("/"));
    }

    // Any exception, such as a malformed URL or an interrupted wait, is swallowed, leaving the
    // node without an icon while the tree keeps building.
    try
    {
       // Icons are fetched by path from the server that received the request, on the port it
       // arrived on.
       URL imgURL  = new URL( protocol.toLowerCase(),
                              m_host,
                              m_port,
                              getItemImage(itemNode));
       Image img = Toolkit.getDefaultToolkit().createImage( imgURL);
       // MediaTracker blocks until the image has loaded, so the node receives a fully loaded
       // image; the new Container only serves as the tracker's component.
       MediaTracker tracker = new MediaTracker( new Container());
       tracker.addImage( img, 0);
       tracker.waitForID(0);
       // Slot 1 holds the icon, separate from glyph slot 5.
       nodeD.setNodeContent( ContentType.IMAGE, img, 1, true);
    }
    catch( Exception e)
    {}
  }

  // 1) Create a tree node with the properties of the layout item.
  // 2) Link it as a child of the given graph node and recurse into its children.
  private void createChildren(Node graphNode, IOLayoutItem layoutNode, LayoutItemList dataList)
  {
    if(layoutNode != null || graphNode != null)
    {
       // Node ids come from layout indexes, keyed the same way as the root in addTree.
       Node treeNode = ds.createNode( new Integer( layoutNode.getIndex()), layoutNode.getName());
       // Only a node distinct from its parent is linked to it and given an icon.
       if( graphNode != treeNode)
       {
           // plus the little line connecting parent and child
           ds.createLink( graphNode, treeNode);
           initNodeDesc(treeNode, layoutNode);
       }
       int childrenCount = layoutNode.getChildrenCount();
       // Recursion depth follows the depth of the layout tree; leaf items stop here.
       if( childrenCount <= 0) return;
       else
       {
          for( int j = 0; j < childrenCount; j++)
          {
              int index = layoutNode.getChildAt(j);
              IOLayoutItem childItem = dataList.findLayoutItemWithIndex(index);
              if( childItem != null && childItem.getName() != null)
              {
                 createChildren( treeNode, childItem, dataList);
              }
          }
       }

     }
   }

  /*
   * Looks up the layout item by the node's label, loads its child information
   * if needed and adds the child nodes to the graph.
   */
  private void addNodeChildren(Node parent)
  {
    // The layout item is found by the node's label text, so the label must equal the item name
    // given to createNode.
    NodeDesc desc = graphComp.getNodeDesc( parent);
    String nodeLabel= (String)desc.getNodeContent( ContentType.LABEL );
    LayoutItemList dataList = m_dataSrc.getData();
    IOLayoutItem dataItem = dataList.findLayoutItemWithName(nodeLabel);

    if( dataItem != null)
    {
       // Grandchild details are fetched from the data source once per item, and only for items
       // that have children.
       if(!dataItem.getGrandChildrenDataAvailable() && dataItem.getChildrenCount() > 0)
       {
          m_dataSrc.addChildNodeInfo(dataItem);
       }

       // Children are created only if the graph node has none yet, so repeated expand and collapse
       // clicks add no duplicate nodes or links.
       if( !graphComp.getHasChildren( parent) && dataItem.getChildrenCount() > 0)
       {
           createChildren( parent, dataItem, dataList);
       }
    }
  }

      /**
      * Set the image map properties for the pan controls.
      */
      public void setPanProps()
      {
         // Control indexes 0 to 3 are left, right, up and down; the alt texts come from the
         // resource bundle, while the status texts are fixed English.
         TopologyWithControls.ImageMapProperties imProp = new TopologyWithControls.ImageMapProperties();
         imProp.onMouseOut = "window.status = ''; return true;";
         imProp.onMouseOver = "window.status = 'Pan Left'; return true;";
         imProp.onClick = "submitForm('foo',1,{'event':'panLeft'});return false;";
         imProp.hRef = "#";
         imProp.alt = m_rb.getString("PAN_LEFT");
         graphComp.setControlImageMapProperties( 0, imProp);

         imProp = new TopologyWithControls.ImageMapProperties();
         imProp.onMouseOut = "javascript:status=''; return true;";
         imProp.onMouseOver = "javascript:status='Pan Right'; return true;";
         imProp.onClick = "submitForm('foo',1,{'event':'panRight'});return false;";
         imProp.hRef = "#";
         imProp.alt = m_rb.getString("PAN_RIGHT");
         graphComp.setControlImageMapProperties( 1, imProp);

         imProp = new TopologyWithControls.ImageMapProperties();
         imProp.onMouseOut = "javascript:status=''; return true;";
         imProp.onMouseOver = "javascript:status='Pan Up'; return true;";
         imProp.onClick = "submitForm('foo',1,{'event':'panUp'});return false;";
         imProp.hRef = "#";
         imProp.alt = m_rb.getString("PAN_UP");
         graphComp.setControlImageMapProperties( 2, imProp);

         imProp = new TopologyWithControls.ImageMapProperties();
         imProp.onMouseOut = "javascript:status=''; return true;";
         imProp.onMouseOver = "javascript:status='Pan Down'; return true;";
         imProp.onClick = "submitForm('foo',1,{'event':'panDown'});return false;";
         imProp.hRef = "#";
         imProp.alt = m_rb.getString("PAN_DOWN");
         graphComp.setControlImageMapProperties( 3, imProp);
      }


   /*
   ** Returns the image path for the item, chosen by its description
   ** or, without one, by the object type.
   */
   public String getItemImage( IOLayoutItem item)
   {
      // Example: an item described "volume" maps through "VOLUME" to the volume icon. With no
      // description, an item of index -2, or any item in a file graph, gets the icon for m_otype,
      // while other schema-object items get the datafile icon. A description absent from the map
      // yields null.
      String description = item.getDescription();
      if( description == null)
      {
         int idx = item.getIndex();
         if(idx == -2 || m_isFile)
           return (String)s_topologyImageMap.get(m_otype);
         else return (String)s_topologyImageMap.get("DATAFILE");
      }
      else
      {
         return (String)s_topologyImageMap.get(description.toUpperCase());
      }
   }

}
