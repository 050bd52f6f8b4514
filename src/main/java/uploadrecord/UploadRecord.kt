package uploadrecord

/** One uploaded crash report: the path of its record and when it was uploaded. */
class UploadRecord(val kind: Int) {
    var path = ""
    var time = 0L
}
