/*
 * Request body linking an organizer to an invitee; eventStatus is 1 unless the caller passes
 * another value.
 */
package com.lanrilio.yptb.res.bean

class CreateActivityRequest(
  val organizerId: String,
  val inviteeId: String,
  val eventStatus: Int = 1
)
