// Stand-in for Firebase In-App Messaging's modal message binding (an SDK internal, not served).
package fiamlayout;

import binding.FiamController;

public abstract class ModalFiamView extends FiamController {
}
