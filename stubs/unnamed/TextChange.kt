// Stand-in for Compose text's ChangeTracker change: the new range start..end and the range originalStart..originalEnd it replaced.
package unnamed

class TextChange(var marked: Boolean, var start: Int, var end: Int, var originalStart: Int, var originalEnd: Int)
