package shared

/** The toolbar set-up a host activity applies when it shows a fragment. */
class ToolbarConfig
