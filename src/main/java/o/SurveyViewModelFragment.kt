/*
 * Survey fragment that takes all its behavior from BaseSurveyFragment and SurveyResponseHandler.
 */
package o

class SurveyViewModelFragment : BaseSurveyFragment(), SurveyResponseHandler
