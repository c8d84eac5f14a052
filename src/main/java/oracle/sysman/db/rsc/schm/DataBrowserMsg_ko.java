package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_ko extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * Each value places {0} and {1} where the sentence needs them, often at the start, but keeps
    * the English indices. The same arguments therefore fill the right slots here as in the base
    * bundle. A value with a stray single quote would suppress the placeholders after it when
    * formatted.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","{0}\uC5D0 \uB300\uD55C \uC9C8\uC758 \uC138\uBD84\uD654: {1}"},
	{"DISPLAY_CONTENTS_HEADER","{0}\uC5D0 \uB300\uD55C \uB370\uC774\uD130 \uBCF4\uAE30: {1}"},
	{"BIG_TABLE_TO_DISPLAY","{0} \uD14C\uC774\uBE14\uC740 {1}\uAC1C \uC774\uC0C1\uC758 \uD589\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4. \uD14C\uC774\uBE14\uC758 \uBAA8\uB4E0 \uC5F4\uACFC \uD589\uC744 \uD45C\uC2DC\uD558\uB294 \uB370 \uB9CE\uC740 \uC2DC\uAC04\uC774 \uC18C\uC694\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
	{"BIG_VIEW_TO_DISPLAY","{0} \uBDF0\uB294 {1}\uAC1C \uC774\uC0C1\uC758 \uD589\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4. \uBDF0\uC758 \uBAA8\uB4E0 \uC5F4\uACFC \uD589\uC744 \uD45C\uC2DC\uD558\uB294 \uB370 \uB9CE\uC740 \uC2DC\uAC04\uC774 \uC18C\uC694\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},	
	{"WOULD_LIKE_TEXT","\uC218\uD589\uD560 \uC791\uC5C5:"},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
