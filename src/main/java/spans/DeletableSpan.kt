package spans

/** The spans deleted whole around the cursor (AppHelper.deleteSelectionSpans): AndroidX emoji2's emoji span. */
typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
