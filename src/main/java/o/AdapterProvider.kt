package o

/** What ListViewAdapterHolder is: the holder of the ListViewAdapter instance (no member is called). */
interface AdapterProvider
