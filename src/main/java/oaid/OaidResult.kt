package oaid

/** What an OaidProvider reads (OaidInfo). */
interface OaidResult
