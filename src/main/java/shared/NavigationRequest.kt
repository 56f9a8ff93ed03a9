package shared

/** A request to open a screen, handed to the host activity's load(request). */
class NavigationRequest
