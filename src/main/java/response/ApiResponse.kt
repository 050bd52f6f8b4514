package response

/** Marks a reply type that the converter parses from the untouched body text. */
interface ApiResponse
