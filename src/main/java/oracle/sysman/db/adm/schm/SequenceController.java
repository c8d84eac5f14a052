package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SequenceMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.sequence.Sequence;

/**
   Controller for the Sequence object.
*/
public class SequenceController extends SchemaObjectController
{
  public static final String SEQUENCE_CLASS =  Sequence.class.getName();


	/** Return the Sequence bean. */
	protected Object getBean(PageInfo pageInfo)
	{
		return getSequenceBean(pageInfo);
	}

	/** Set the request attributes.  These attributes are used in the 
	    JSP's.
	*/
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		setLOVDestOnRequest(pageInfo);

		request.setAttribute("objectBean", getSequenceBean(pageInfo));

                request.setAttribute("sequenceBundle", SequenceMsg.class.getName());
    
                request.setAttribute("uixSequenceBundle", new BundleDataObject(NLSUtil.getBundle(  SequenceMsg.class.getName(), request) ) );

                request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(  DBObjectMsg.class.getName(), request) ) );
	}

	/** Set the schema LOV destination on the request when the
	    create page is shown.  After selecting the schema, control
	    returns to the create page.
	*/
	private void setLOVDestOnRequest(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();

		// The schema LOV destination is set only on the create page, since only there is the
		// schema chosen.
		if (getCreatePage().equals(pageName)) {
			setNonModalLOVDest(pageInfo,
							   "schemalovdest",
							   "/database/schema/sequence",
							   "selectSchema",
							   getCreatePage(),
							   null );
        }
	}


	/** Get the default page. */
	protected String getDefaultPage()
	{
		return getEditPage();
	}


	/** Get the Sequence bean. */
	protected Sequence getSequenceBean(PageInfo pageInfo)
	{
		pageInfo.getServletRequest();
		// The bean is cached under "objectBean" so every handler in a request shares one instance.
		Sequence seqBean = (Sequence)getCachedObject(pageInfo, "objectBean");

                if(seqBean != null)
                  return seqBean;

		seqBean = (Sequence)super.getBean(pageInfo);
		
                // The cancel URL is captured only when the bean is first built, so later requests
                // keep the first value.
                setCachedObject(pageInfo, "cancelURL", getCancelURL(pageInfo));
		setCachedObject(pageInfo, "objectBean", seqBean);
		 
		return seqBean;
	}

	/** Get the path for the edit page. */
	protected String getEditPage()
	{
		return "/database/schema/sequence/editSequencePage";
	}

	/** Get the path for the create page. */
	public static String getCreatePage()
	{
		return "/database/schema/sequence/createSequencePage";
	}

	/** Get the path for the view page. */
	public static String getViewPage()
	{
		return "/database/schema/sequence/viewSequencePage";
	}

	/** Get the path for the select schema page page. */
	protected String getSelectSchemaPage()
	{
		return "/database/schema/selectSchemaPage";
	}

	/** Called when the page is submitted. */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Sequence bean = getSequenceBean(pageInfo);

		if (bean == null) {
			return null;
		}
		 
		Hashtable errors = new Hashtable();

		if ( (pageName != null)  && (pageName.equals(getCreatePage()) || pageName.equals(getEditPage())) ) {
			// A checkbox that is off sends no parameter, so an absent value means false. These
			// flags are only set for the create and edit pages; on any other page they would be
			// cleared.
			bean.setCycle  (request.getParameter("cycle" ) != null);
			bean.setOrder  (request.getParameter("order" ) != null);
			bean.setUseCache    (request.getParameter("useCache"   ) != null);

			/* Set the use*Val indicator only if the radio was submitted */
			if (request.getParameter("maxValRadio") != null)
			{
				bean.setUseUnlimitedMaxVal(request.getParameter("maxValRadio").equals("true"));
			}
			/* Set the use*Val indicator only if the radio was submitted */
			if (request.getParameter("minValRadio") != null)
			{
				bean.setUseUnlimitedMinVal(request.getParameter("minValRadio").equals("true"));
			}
		}

		// Runs after the flags above; type errors from request values are added to errors.
		BeanUtils.setPropertiesFromRequest(bean, request, errors);        
		// Validation runs only when a page name was posted.
		if (pageName != null) {
			bean.validate(errors);
		}

		ResourceBundle rb = NLSUtil.getBundle(  DBObjectMsg.class.getName(), request);

                // errors is never null here; the title and main text are added only when there is
                // at least one error, so an empty table means the input passed.
                if(errors != null && !errors.isEmpty())
                {
                  errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                  errors.put("mainText", rb.getString("CORRECT_ERROR"));
                }

		return errors;
	}

	/** Called to execute the show SQL function. */
	protected String handleShowSql(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// Copies the form into the bean so the generated SQL reflects the current input;
		// validation errors are not returned from here.
		onSubmitForm(pageInfo);

		String newPage = super.handleShowSql(pageInfo);

		if (newPage != null)
			return newPage;

		HttpServletRequest request = pageInfo.getServletRequest();
		// Saved so the "finishShowSql" event can return to the page that asked for the SQL.
		setCachedObject(pageInfo, "prevPage", request.getParameter("pageName"));
	    return "/database/schema/sequence/showSQL";
	}

	/** Get the 'destination' of a schema selection. */
	protected String getSelectSchemaDestination()
	{
        return "javascript:lovSelect(window.opener.document.foo.schemaName)";
	}

	/** Called to execute the select schema function. */
	protected String onSelectSchema(PageInfo pageInfo)
		throws ServletException, IOException
	{
		
		// Keeps the values typed so far in the cached bean before leaving for the schema page.
		onSubmitForm(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("selectSchemaDestination",
							 getSelectSchemaDestination());
		Sequence bean = getSequenceBean(pageInfo);
		bean.resetSchemaDataSource();
		return getSelectSchemaPage();
	}

	/** Get the name of the selected schema. */
	protected String getSchemaName(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		return request.getParameter("sname");
	}

	/** Called when an event occurs. */
	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getParameter("pageName");
		Sequence bean = getSequenceBean(pageInfo);

		if (bean == null) {
			return null;
		}

		if (event.equals("view")) {
			return getViewPage();
		} else if (event.equals("selectSchema") ||
				   event.equals("changeSchemaSearchCriteria")) {
			// Common event for selecting a schema and
			// changing criteria on the select schema
			// page.  The same onSelectSchema() handler
			// will put up the select schema page.
			return onSelectSchema(pageInfo);
		} else if (event.equals("finishShowSql")) {
			// Returns null if Show SQL was never run.
			return (String)getCachedObject(pageInfo, "prevPage");
		}

		return null;
	}


	/** Get the cancel URL. */
	protected String getCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		return request.getParameter("cancelURL");
	}

	/** Revert the changes to the original data. */
	protected String handleRevert(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onRevert(pageInfo);
		return getEditPage();
	}

	/** Revert the changes to the original data. */
	protected void onRevert(PageInfo pageInfo)
		throws ServletException, IOException
	{
		// The posted values are applied first; revert then restores the original data.
		onSubmitForm(pageInfo);
		Sequence bean = getSequenceBean(pageInfo);
		bean.revert();
	}

	/** Get the navigation path. */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = new Vector();
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);
		DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

		ResourceBundle rb = NLSUtil.getBundle(  DBObjectMsg.class.getName(), pageInfo.getServletRequest());

		// A bean being created gets a create link in the path; an existing one gets the object
		// link.
		if (getSequenceBean(pageInfo).isCreating()) {
			DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo,
														  links,
														  rb.getString("SEQUENCE"));
		} else {
			DBObjectLinkFactory.addSchemaObjectLink(pageInfo,
													links,
													rb.getString("SEQUENCE"));
		}

		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	/** Determine which page to go to based on the event. */
	protected String getNewPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		// A missing event is treated as empty, so it falls through to the default page, which is
		// the edit page.
		if (event == null) {
			event = "";
		}

		if ( "create".equals(event) ) {
			return getCreatePage();
		} else if ( "createLike".equals(event) ) {
			return getCreatePage();
		} else if ( "edit".equals(event) ) {
			return getEditPage();
		}

		return getDefaultPage();
	}



  /** Get the help topic (document ID) for the page. */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    pageInfo.getServletRequest();
    // The page name comes from the cache, not the request; when it is absent no help topic is
    // returned.
    String pageName = (String)getCachedObject(pageInfo, "pageName");

    if (pageName != null) {
          if ( pageName.equals(getViewPage()) )
          {
             helpTopic = "oemdba_consens_sequence_view_page";
          }
          else
          {
             helpTopic = "oemdba_consens_sequence_page";
          }
       }
    return helpTopic;
  }

}
