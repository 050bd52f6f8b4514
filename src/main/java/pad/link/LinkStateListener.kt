package pad.link

/** A party waiting on a link: each one pending when the link fails gets the "mqtt disconnect" event. */
class LinkStateListener
