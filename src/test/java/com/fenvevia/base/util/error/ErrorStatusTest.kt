package com.fenvevia.base.util.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ErrorStatusTest {

    @Test
    fun statusStringsParseToNameAndCode() {
        assertEquals(ErrorStatus("NETWORK_CHANGED", 404), ErrorStatus.parse("NETWORK_CHANGED:404"))
        assertEquals(ErrorStatus(500), ErrorStatus.parse("500"))
        assertEquals(ErrorStatus("TIMEOUT"), ErrorStatus.parse("TIMEOUT"))
        // a non-numeric code part leaves the code unset
        assertEquals(ErrorStatus("A", Int.MIN_VALUE), ErrorStatus.parse("A:b:c"))
        // printing gives back the parsed form
        assertEquals("NETWORK_CHANGED:404", ErrorStatus.parse("NETWORK_CHANGED:404").toString())
        assertTrue(ErrorStatus.isSuccess("200"))
        assertTrue(ErrorStatus.isSuccess("SUCCESS"))
        assertFalse(ErrorStatus.isSuccess("NOT_FOUND:404"))
        assertTrue(ErrorStatus.parse("UNKNOWN").isUnknown())
        // a client error has a name, a server error only a code
        assertTrue(ErrorResult("NOT_FOUND:404").isClientError())
        assertTrue(ErrorResult("502").isServerError())
    }

    @Test
    fun requireSuccessThrowsTheResultOfAFailure() {
        val ok = ErrorResult.SUCCESS
        assertSame(ok, ErrorStatus.requireSuccess(ok))
        val cause = IllegalStateException("io")
        val failure = ErrorResult.from(ErrorResult("NOT_FOUND:404", "missing"), cause)
        try {
            ErrorStatus.requireSuccess(failure)
            fail()
        } catch (e: ErrorResultException) {
            assertEquals("NOT_FOUND:404: missing", e.message)
            // the exception carries the result, with itself as the throwable
            assertSame(e, e.errorResult.throwable)
            assertSame(cause, (e.errorResultOwner as ErrorResult).throwable)
        }
    }
}
