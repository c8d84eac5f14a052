/*
 * Stand-in for the UI framework's page-flow rendering context (the maker's library, not fetched): a
 * servlet rendering context that also knows the page and its page-flow context.
 */
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class BajaRenderingContext extends ServletRenderingContext
{
  private BajaContext m_context;
  private Page m_page;

  public BajaRenderingContext(BajaContext context, Page page)
  {
    super(context.getServletRequest(), context.getServletResponse(), null,
          context.getServletContext());
    m_context = context;
    m_page = page;
  }

  public static BajaContext getBajaContext(RenderingContext context)
  {
    return ((BajaRenderingContext) context).m_context;
  }

  public static Page getPage(RenderingContext context)
  {
    return ((BajaRenderingContext) context).m_page;
  }
}
