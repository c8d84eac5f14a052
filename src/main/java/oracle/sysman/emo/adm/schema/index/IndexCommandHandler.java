/*
 * Hands out one shared IndexCommandHandler, created lazily on the first getInstance call; the
 * private constructor means no other instances can be built.
 */
package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

public class IndexCommandHandler extends SchemaObjectCommandHandler
{
  private static IndexCommandHandler s_indexCommandHandler = null;

  /**
   * CONSTRUCTOR
   */
  private IndexCommandHandler()
  {
  }

  /** returns a singleton object */
  public static IndexCommandHandler getInstance()
  {
    if (s_indexCommandHandler == null)
    {
      s_indexCommandHandler = new IndexCommandHandler();
    }
    return s_indexCommandHandler;
  }
  
}
