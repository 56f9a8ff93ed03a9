package core

import com.bp.mobile.bpme.commonlibrary.utils.adobe.CommonAdobeUtils

/**
 * The app's Adobe helper: the common one, as the Application sets it up for push.
 */
class AdobeUtils : CommonAdobeUtils()
