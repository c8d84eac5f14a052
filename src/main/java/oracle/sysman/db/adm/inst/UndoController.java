package oracle.sysman.db.adm.inst;

import java.awt.Dimension;
import java.util.Locale;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Builds the undo advice graph that the undo pages (oracle.sysman.db.adm.inst.undo.UndoController)
 * keep in the session and the advice chart factory draws.
 */
public class UndoController
{
  /**
   * Reads the undo settings and generation rates of the database into a new data source and
   * builds the graph on it: 400 by 300, fixed borders, no markers.
   */
  public static LineGraph createUndoGraph(EMConnection connection, Locale locale)
  {
    oracle.sysman.db.adm.inst.undo.UndoDataSource undoDS =
      new oracle.sysman.db.adm.inst.undo.UndoDataSource(locale);
    undoDS.populate(connection);
    LineGraph graph = new LineGraph(undoDS);
    graph.setTopBorder(5);
    graph.setLeftBorder(75);
    graph.setRightBorder(20);
    graph.setBottomBorder(85);
    graph.setIdealGridSpacingX(40);
    graph.setIdealGridSpacingY(30);
    graph.setDrawMarkers(false);
    graph.setDimension(new Dimension(400, 300));
    return graph;
  }
}
